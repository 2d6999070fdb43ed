/*
 * Shows the workouts of one fitness test, each with a name, a thumbnail and two text inputs for
 * target and actual values. Whatever the user types is written straight back into the shared
 * workouts list. mode is read once when each holder is created, so switching between editable and
 * read-only means building a new adapter, as HistoryViewResponseHandler does with "Edit". The
 * adapter also implements ItemMoveListener, so a drag reorders that same list, and the caller can
 * read both results and order from it without touching the views.
 */
package app.fitnesstest;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.fitnesstest.fitnesstesthistory.WorkoutsItem;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Collections;
import java.util.List;

import app.adapter.touch.ItemMoveListener;
import app.image.ImageRequest;
import common.util.StringFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.network2.ApiClient;

public class HistoryViewAdapter extends RecyclerView.Adapter<HistoryViewAdapter.WorkoutResultViewHolder> implements ItemMoveListener {

    /**
     * The caller's list, kept by reference; the text watchers and onItemMove both change it in
     * place, so the caller sees typed values and the new order.
     */
    public final List<WorkoutsItem> workouts;
    /**
     * Must be non-null whenever a holder is created, because the holder constructor calls
     * mode.equals on it.
     */
    public String mode;

    public HistoryViewAdapter(List<WorkoutsItem> workouts, String mode) {
        this.workouts = workouts;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return workouts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull WorkoutResultViewHolder holder, int position) {
        holder.nameView.setText(workouts.get(position).getWorkoutName());
        // setText here also fires the text watchers below, which store the same value back into
        // the item at the holder's layout position.
        holder.targetInput.setText(workouts.get(position).getTarget());
        holder.actualInput.setText(workouts.get(position).getActual());
        // The image request is built from the row's view, shows ic_logo until the bitmap arrives,
        // and caches only the downloaded source data on disk (DiskCacheStrategy.DATA).
        ImageRequest<Bitmap> options = ApiClient.with(holder.itemView).asBitmap();
        options.load(workouts.get(position).getImageUrl());
        options.placeholder(R.drawable.ic_logo).diskCacheStrategy(DiskCacheStrategy.DATA).into(holder.thumbnailView);
    }

    @NonNull
    @Override
    public WorkoutResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = StringFormat.inflate(parent, R.layout.row_history_view, parent, false) ;
        return new WorkoutResultViewHolder(view);
    }

    @Override
    public void onItemSelected(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Collections.swap exchanges only two entries, so it matches a drag only when called one
        // step at a time: 2 to 3 swaps items 2 and 3, while a single call from 0 to 3 would swap 0
        // and 3 and leave 1 and 2 in place.
        Collections.swap(workouts, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        // Both rows are rebound after the move, so their contents are refreshed from the list at
        // their new positions.
        notifyItemRangeChanged(fromPosition, 1);
        notifyItemRangeChanged(toPosition, 1);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes when it is moved.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports its own view type, so RecyclerView reuses a pooled holder only
        // for a position with the same number.
        return position;
    }

    public class WorkoutResultViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView thumbnailView;
        public TextInputEditText targetInput;
        public TextInputEditText actualInput;
        public WorkoutsItem  currentItem;
        public WorkoutResultViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvWorkoutName);
            thumbnailView = itemView.findViewById(R.id.ivThumbnail);
            targetInput = itemView.findViewById(R.id.etTarget);
            actualInput = itemView.findViewById(R.id.etActual);
            // inputs are read-only in "Edit" mode
            boolean enabled;
            if(mode.equals("Edit")){
                enabled = false;
            }else {
                enabled = true;
            }
            targetInput.setEnabled(enabled);
            actualInput.setEnabled(enabled);
            targetInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Each keystroke rereads the item at the holder's current layout position, so
                    // the text goes to the item the row shows now rather than the one it was first
                    // bound to.
                    currentItem = getOuter().workouts.get(getLayoutPosition());
                    currentItem.setTarget(charSequence.toString());
                    // The same object edited just above is put back, so the entry keeps its
                    // identity and only its target field changes.
                    getOuter().workouts.set(getLayoutPosition(), currentItem);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            actualInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Same path as the target watcher, but it fills the actual field and then logs
                    // the stored value under the "debugList" tag.
                    currentItem = getOuter().workouts.get(getLayoutPosition());
                    currentItem.setActual(charSequence.toString());
                    getOuter().workouts.set(getLayoutPosition(), currentItem);
                    Log.i("debugList","" + getOuter().workouts.get(getLayoutPosition()).getActual());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

        }

        /**
         * Lets the watchers reach the enclosing adapter's workouts list.
         */
        final HistoryViewAdapter getOuter() {
            return HistoryViewAdapter.this;
        }
    }
}
