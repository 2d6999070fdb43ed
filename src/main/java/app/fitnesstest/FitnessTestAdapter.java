/*
 * Lists the exercises of a fitness test, each with a thumbnail, a name and editable target and
 * actual fields, and lets the user reorder rows by dragging a handle or delete them. Typed values
 * are written into the FitnessTestItem at the row's current layout position, so items holds what
 * was entered. A drag starts when DragTouchListener hands a holder to the drag helper. onItemMove,
 * from ItemMoveListener, then swaps two items and refreshes both rows. Deletion goes through the
 * activity, which is reached by casting the reorder listener.
 */
package app.fitnesstest;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.fitnesstest.FitnessTestActivity;
import com.cymeno.treadmill.trainer.model.fitnesstest.submitfitnesstest.FitnessTestItem;
import com.google.android.material.textfield.TextInputEditText;

import app.image.ImageRequest;
import app.telsatia.ui.ViewHolderBinder;
import app.adapter.touch.ItemMoveListener;
import app.network2.ApiClient;

import java.util.Collections;
import java.util.List;

public class FitnessTestAdapter extends RecyclerView.Adapter implements ItemMoveListener {
    /**
     * Rows read names, images and values from this list and write entered target and actual values
     * into it.
     */
    public final List<FitnessTestItem> items;
    public final ViewHolderBinder dragHelper;
    /**
     * Used only by the delete button, where it is cast to FitnessTestActivity, so deletes need it
     * to be that activity.
     */
    public ReorderListener listener;

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so a holder is never recycled to show a different
        // position.
        return position;
    }

    @Override
    public void onItemSelected(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Exchanges the two entries, so the entered target and actual values travel with their
        // exercise.
        Collections.swap(items, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        // Rebinding both rows refreshes the name, fields and image shown at the two positions
        // after the swap.
        notifyItemChanged(fromPosition);
        notifyItemChanged(toPosition);
    }

    public FitnessTestAdapter(List<FitnessTestItem> items, ViewHolderBinder dragHelper, FitnessTestAdapter.ReorderListener listener) {
        this.items = items;
        this.dragHelper = dragHelper;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_fitness_test, parent, false);
        return new FitnessTestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FitnessTestViewHolder viewHolder = (FitnessTestViewHolder) holder;

        // The name, image URL and the entered target and actual are read from items at the bound
        // position.
        viewHolder.nameView.setText(viewHolder.owner().items.get(position).getWorkoutName());
        viewHolder.targetInput.setText(viewHolder.owner().items.get(position).getTarget());
        viewHolder.actualInput.setText(viewHolder.owner().items.get(position).getActual());

        // Shows the logo placeholder until the item's image URL loads. The Glide
        // DiskCacheStrategy.DATA option keeps the downloaded data in the disk cache.
        ImageRequest<Bitmap> requestBuilder = ApiClient.with(viewHolder.itemView).asBitmap();
        requestBuilder.load(viewHolder.owner().items.get(position).getImageUrl());
        requestBuilder.placeholder(R.drawable.ic_logo).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA).into(viewHolder.thumbnail);

        // A fresh DragTouchListener at each bind ties the handle to the holder now showing this
        // row.
        viewHolder.dragHandle.setOnTouchListener(new DragTouchListener(this, viewHolder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Declares no methods. The adapter holds it only as a path to the activity for deletes.
     */
    public interface ReorderListener {
    }

    public class FitnessTestViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView thumbnail;
        public ImageView dragHandle;
        public ImageView deleteButton;
        public TextInputEditText targetInput;

        public TextInputEditText actualInput;

        /**
         * Scratch slot for the item being edited. Each text change reloads it from items at the
         * current layout position.
         */
        public FitnessTestItem item;

        public FitnessTestViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.tvWorkoutName);
            thumbnail = (ImageView) view.findViewById(R.id.ivThumbnail);
            dragHandle = (ImageView) view.findViewById(R.id.ivDrag);
            deleteButton = (ImageView) view.findViewById(R.id.ivDelete);
            targetInput = (TextInputEditText) view.findViewById(R.id.etTarget);
            actualInput = (TextInputEditText) view.findViewById(R.id.etActual);

            // These listeners are attached once per holder, not per bind. They read the row index
            // from getLayoutPosition() when the event fires.
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FitnessTestAdapter.ReorderListener reorderListener = owner().listener;
                    // NO_POSITION means the holder no longer maps to an item, for example right
                    // after a removal, so the click does nothing.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    FitnessTestActivity activity = (FitnessTestActivity) reorderListener;
                    // Removal goes through the activity's test items (this adapter's list) and
                    // adapter, so a removed exercise is not submitted.
                    activity.testItems.remove(pos);
                    // Later rows move up one place. Their listeners read the position when an
                    // event fires, so they follow the shift.
                    activity.adapter.notifyItemRemoved(pos);
                }
            });

            targetInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Example: typing 12 into the target field of the row at layout position 3
                    // calls setTarget("12") on items.get(3) and stores that item back at index 3.
                    item = owner().items.get(getLayoutPosition());
                    item.setTarget(s.toString());
                    owner().items.set(getLayoutPosition(), item);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            actualInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Mirrors the target watcher, but sets the actual value.
                    item = owner().items.get(getLayoutPosition());
                    item.setActual(s.toString());
                    owner().items.set(getLayoutPosition(), item);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        /**
         * Gives the anonymous listeners above a named route to the enclosing adapter.
         */
        final FitnessTestAdapter owner() {
            return FitnessTestAdapter.this;
        }
    }
}
