/*
 * Backs the list of chosen workouts in FitnessTestSetupActivity: each row shows a name and a
 * thumbnail, can be deleted, and can be dragged into a new order. Pressing a row's drag handle
 * passes its holder to the ViewHolderBinder host through WorkoutDragTouchListener. The resulting
 * moves come back through onItemMove, which swaps entries in workouts. Deletion goes through the
 * listener, cast to FitnessTestSetupActivity, and works on that activity's list and adapter
 * fields.
 */
package app.fitnesstest;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.fitnesstest.FitnessTestSetupActivity;
import com.cymeno.treadmill.trainer.model.fitnesstest.fitnesstesthistory.WorkoutsItem;

import java.util.Collections;
import java.util.List;

import app.adapter.touch.ItemMoveListener;
import app.image.ImageRequest;
import app.telsatia.ui.ViewHolderBinder;
import common.util.StringFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.network2.ApiClient;

public class WorkoutSetupAdapter extends RecyclerView.Adapter<WorkoutSetupAdapter.WorkoutSetupViewHolder> implements ItemMoveListener {

    public List<WorkoutsItem> workouts;
    /**
     * Typed as WorkoutSetupListener, but the delete handler casts it to FitnessTestSetupActivity,
     * so any other implementation fails on the first delete tap.
     */
    public WorkoutSetupListener  listener;
    /**
     * Receives the holder whose drag handle was pressed; what follows is up to the host.
     */
    public final ViewHolderBinder host;

    public interface WorkoutSetupListener{

    }

    public WorkoutSetupAdapter(List<WorkoutsItem> workouts, ViewHolderBinder host, WorkoutSetupListener listener) {
        this.workouts = workouts;
        this.host = host;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return workouts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull WorkoutSetupViewHolder holder, int position) {
        holder.nameView.setText(workouts.get(position).getWorkoutName());
        ImageRequest<Bitmap> options = ApiClient.with(holder.itemView).asBitmap();
        options.load(workouts.get(position).getImageUrl());
        options.placeholder(R.drawable.ic_logo).diskCacheStrategy(DiskCacheStrategy.DATA).into(holder.thumbnailView);

        // Each bind attaches a fresh touch listener tied to this holder, replacing the previous
        // one on the handle.
        holder.dragHandle.setOnTouchListener(new WorkoutDragTouchListener(this, holder));

    }

    @NonNull
    @Override
    public WorkoutSetupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = StringFormat.inflate(parent, R.layout.row_workout_for_test, parent, false) ;
        return new WorkoutSetupViewHolder(view);
    }

    @Override
    public void onItemSelected(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Swaps two entries, so it matches a drag only when called one adjacent step at a time,
        // for example 1 to 2 and then 2 to 3.
        Collections.swap(workouts, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        notifyItemRangeChanged(fromPosition, 1);
        notifyItemRangeChanged(toPosition, 1);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder viewHolder) {

    }


    public class WorkoutSetupViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView thumbnailView;
        public ImageView deleteButton;
        public ImageView dragHandle;

        public WorkoutSetupViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvWorkoutName);
            thumbnailView = itemView.findViewById(R.id.ivThumbnail);
            dragHandle = itemView.findViewById(R.id.ivDrag);
            deleteButton = itemView.findViewById(R.id.ivDelete);
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WorkoutSetupListener currentListener = getOuter().listener;
                    // The adapter position includes pending updates; NO_POSITION means the row is
                    // already removed or being changed, such as a second tap on a row just
                    // deleted, and the tap is ignored.
                    int currentPos = WorkoutSetupViewHolder.this.getAdapterPosition();
                    if (currentPos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    FitnessTestSetupActivity activity = (FitnessTestSetupActivity) currentListener;
                    // Edits activity.workouts and activity.workoutAdapter rather than this adapter's own
                    // fields. It relies on those being this adapter and its list.
                    activity.workouts.remove(currentPos);
                    // Only the removed slot is notified; the rows below move up one place and keep
                    // their bound views.
                    activity.workoutAdapter.notifyItemRangeRemoved(currentPos, 1);
                }
            });
        }



        final WorkoutSetupAdapter getOuter() {
            return WorkoutSetupAdapter.this;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an id points to a different workout after a swap or a
        // delete.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position means a pooled holder is reused only for a position with the
        // same number.
        return position;
    }



}
