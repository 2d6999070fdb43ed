/*
 * Lists workouts by name and picture, each with a check box for choosing it, and supports a name
 * search. workouts is what the rows show and allWorkouts is the full list; WorkoutNameFilter
 * replaces workouts with a result taken from allWorkouts. Ticks are kept in selectedItems, a list
 * the caller passes in, as WorkoutsItem entries matched by workout id, so a tick follows the
 * workout rather than the row. Each row's WorkoutCheckListener adds or removes that workout's
 * entry.
 */
package app.ui.adapter.workoutplan;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.telsatia.perday.WorkoutsItem;
import com.cymeno.treadmill.trainer.model.workoutplanner.workoutname.WorkoutName;

import app.databinding.BaseCreateWorkoutBinding;

import java.util.ArrayList;
import java.util.List;

public class WorkoutNameAdapter extends RecyclerView.Adapter implements Filterable {

    public Context context;

    /**
     * Both start as the same list object; until a filter is published, removing a row from
     * workouts also removes it from allWorkouts.
     */
    public List<WorkoutName> workouts, allWorkouts;

    /**
     * Shared with the caller; entries are matched by workout id, not by equality.
     */
    public List<WorkoutsItem> selectedItems;

    public WorkoutNameAdapter(List<WorkoutName> workouts, Context context, List<WorkoutsItem> selectedItems) {
        this.workouts = workouts;
        this.allWorkouts = workouts;
        this.context = context;
        this.selectedItems = selectedItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_templet_workout, parent, false);
        return new WorkoutViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((WorkoutViewHolder) holder).nameText.setText(workouts.get(position).getWorkoutName());
        // The image load goes through ApiClient.with using the adapter's context rather than the
        // row's, with the logo shown as placeholder until the picture arrives.
        app.network2.ApiClient.with(context)
                .asBitmap()
                .load(workouts.get(position).getImageUrl())
                .placeholder(R.drawable.ic_logo)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(((WorkoutViewHolder) holder).iconView);

        // The box shows whether this workout is selected, set before the row's listener is.
        ((WorkoutViewHolder) holder).checkBox.setOnCheckedChangeListener(null);
        ((WorkoutViewHolder) holder).checkBox.setChecked(selectedItems.stream().anyMatch(w -> w.getWorkoutId() == workouts.get(position).getId()));
        ((WorkoutViewHolder) holder).checkBox.setOnCheckedChangeListener(new WorkoutCheckListener((WorkoutViewHolder) holder, position));

    }

    @Override
    public int getItemCount() {
        return workouts.size();
    }

    @Override
    public Filter getFilter() {
        return new WorkoutNameFilter(this);
    }

    /**
     * The row position serves as the id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position is its own view type, and RecyclerView only reuses a holder for a row of the
     * same type, so each row position keeps its own holders.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class WorkoutViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final WorkoutNameAdapter adapter;
        public TextView nameText;
        public ImageView iconView;
        public CheckBox checkBox;

        /**
         * Edit dialog state, filled only by the tvEdit branch of onClick.
         */
        public BaseCreateWorkoutBinding editBinding;

        public ArrayList<String> dropdownItems;
        public ArrayAdapter<String> categoryAdapter;

        public String label = "";

        public int selectedIndex = 0;

        public WorkoutViewHolder(@NonNull View itemView) {
            super(itemView);
            adapter = WorkoutNameAdapter.this;
            nameText = itemView.findViewById(R.id.tvWorkoutName);
            iconView = itemView.findViewById(R.id.ivWorkoutIcon);
            checkBox = itemView.findViewById(R.id.checkBox);
        }

        @Override
        public void onClick(View v) {
            // Dispatches on the clicked view's id, either tvEdit or tvDelete.
            switch (v.getId()) {
                case R.id.tvEdit:
                    editBinding = BaseCreateWorkoutBinding.inflate(LayoutInflater.from(context), null, false);
                    dropdownItems = new ArrayList<>();
                    dropdownItems.add("Test");

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setView(editBinding.getRoot());

                    categoryAdapter = new ArrayAdapter<String>(context, R.layout.dropdown_menu_popup_item, dropdownItems);
                    editBinding.dropdown.setAdapter(categoryAdapter);

                    // The edit dialog is never shown; this branch always throws.
                    throw new NullPointerException();

                case R.id.tvDelete:
                    // Layout position is where the row is drawn now, which can differ from the
                    // adapter position while updates are pending.
                    int position = getLayoutPosition();
                    workouts.remove(position);
                    // One item is removed and every row after it is rebound, so each
                    // WorkoutCheckListener gets its new position: removing position 1 of 5 leaves
                    // 4 rows and rebinds positions 1 to 3.
                    notifyItemRangeRemoved(position, 1);
                    notifyItemRangeChanged(position, workouts.size() - position);
                    break;
            }

        }
    }
}
