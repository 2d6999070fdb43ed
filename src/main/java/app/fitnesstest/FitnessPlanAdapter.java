/*
 * Lists fitness test plans by name and forwards each row's taps to an ItemCallback, passing the
 * tapped DataItem and, for three of the four actions, its position. The adapter never changes
 * items itself; the callback owner edits the list and then calls removeItem so the view catches
 * up. Each click handler looks the item up by layout position at the moment of the tap, so holders
 * act on the row they currently show.
 */
package app.fitnesstest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.fitnesstest.fitnesstesthistory.DataItem;

import java.util.List;

import app.network2.ItemCallback;
import common.util.StringFormat;

public class FitnessPlanAdapter extends RecyclerView.Adapter<FitnessPlanAdapter.FitnessPlanViewHolder> {
    public List<DataItem> items;
    /**
     * Taps map onto ItemCallback methods by the wiring below, not by their names: a row tap calls
     * onItemInserted, edit calls onItemClicked, delete calls onItemMoved and share calls
     * onItemRemoved.
     */
    public ItemCallback listener;

    public FitnessPlanAdapter(List<DataItem> items, ItemCallback listener) {
        this.items = items;
        this.listener = listener;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // items is the caller's list, which the caller has already shortened
    public void removeItem(int position) {
        // position must be the index the item held before the caller removed it; for example,
        // deleting the third plan means removing index 2 from the list first and then calling
        // removeItem(2).
        notifyItemRemoved(position);
    }

    @Override
    public void onBindViewHolder(@NonNull FitnessPlanViewHolder holder, int position) {
        holder.planNameView.setText(items.get(position).getName());
    }

    @NonNull
    @Override
    public FitnessPlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = StringFormat.inflate(parent, R.layout.row_fitness_test_row, parent, false);
        return new FitnessPlanViewHolder(view);
    }

    public class FitnessPlanViewHolder extends RecyclerView.ViewHolder {
        public TextView planNameView;
        public ImageView copyButton;
        public ImageView shareButton;
        public TextView editButton;
        public TextView deleteButton;


        public FitnessPlanViewHolder(@NonNull View itemView) {
            super(itemView);
            planNameView = itemView.findViewById(R.id.tvPlanName);
            shareButton = itemView.findViewById(R.id.ivShare);
            copyButton = itemView.findViewById(R.id.ivCopy);
            editButton = itemView.findViewById(R.id.tvEdit);
            deleteButton = itemView.findViewById(R.id.tvDelete);


            // Share and copy are hidden on every row; copy gets no listener, and share's listener
            // is attached but cannot be tapped while the view is GONE.
            shareButton.setVisibility(View.GONE);
            copyButton.setVisibility(View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = FitnessPlanViewHolder.this.getLayoutPosition();
                    listener.onItemInserted(getOuter().items.get(position), position);
                }
            });
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = FitnessPlanViewHolder.this.getLayoutPosition();
                    // Only this action passes the item without its position.
                    listener.onItemRemoved(getOuter().items.get(position));
                }
            });
            editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = FitnessPlanViewHolder.this.getLayoutPosition();
                    listener.onItemClicked(getOuter().items.get(position), position);
                }
            });
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = FitnessPlanViewHolder.this.getLayoutPosition();
                    // Deletion is left to the listener; the list here stays unchanged until the
                    // caller removes the entry and calls removeItem.
                    listener.onItemMoved(getOuter().items.get(position), position);
                }
            });

        }

        /**
         * Lets the anonymous listeners reach items through the enclosing adapter.
         */
        final FitnessPlanAdapter getOuter() {
            return FitnessPlanAdapter.this;
        }
    }
}
