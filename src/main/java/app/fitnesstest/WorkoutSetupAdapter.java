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
import com.cymeno.treadmill.trainer.model.fitnesstest.WorkoutsItem;

import java.util.Collections;
import java.util.List;

import app.adapter.touch.ItemMoveListener;
import app.image.ImageRequest;
import app.telsatia.ui.ViewHolderBinder;
import common.support.outline.helper.StringFormat;
import g.h.a.o.m.k_2;
import shared.network.client.ApiClient;

/**
 * The ordered workouts being set up for a fitness test. Rows can be reordered by dragging and
 * removed with the delete icon.
 */
public class WorkoutSetupAdapter extends RecyclerView.g_2<WorkoutSetupAdapter.WorkoutSetupViewHolder> implements ItemMoveListener {

    public List<WorkoutsItem> workouts;
    public WorkoutSetupListener  listener;
    /**
     * Receives the row whose drag handle was pressed, through WorkoutDragTouchListener.
     */
    public final ViewHolderBinder host;

    public interface WorkoutSetupListener{

    }

    /**
     * The listener must be a FitnessTestSetupActivity, because the delete handler casts it.
     */
    public WorkoutSetupAdapter(List<WorkoutsItem> workouts, ViewHolderBinder host, WorkoutSetupListener listener) {
        this.workouts = workouts;
        this.host = host;
        this.listener = listener;
    }

    @Override
    public int h() {
        return workouts.size();
    }

    @Override
    public void o(@NonNull WorkoutSetupViewHolder holder, int position) {
        holder.nameView.setText(workouts.get(position).getWorkoutName());
        ImageRequest<Bitmap> options = ApiClient.glide(holder.c).j();
        options.W(workouts.get(position).getImageUrl());
        options.q(R.drawable.ic_logo).T(k_2.c).J(holder.thumbnailView);

        // Replaces the handle's previous touch listener on every bind. The new listener holds this
        // holder.
        holder.dragHandle.setOnTouchListener(new WorkoutDragTouchListener(this, holder));

    }

    @NonNull
    @Override
    public WorkoutSetupViewHolder p(@NonNull ViewGroup parent, int viewType) {
        View view = StringFormat.inflate(parent, R.layout.row_workout_for_test, parent, false) ;
        return new WorkoutSetupViewHolder(view);
    }

    @Override
    public void onItemSelected(RecyclerView.d0 viewHolder) {

    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Exchanges only the two entries. For example, moving 0 to 2 swaps items 0 and 2, and item
        // 1 stays where it was.
        Collections.swap(workouts, fromPosition, toPosition);
        c.c(fromPosition, toPosition);
        c.d(fromPosition, 1);
        c.d(toPosition, 1);
    }

    @Override
    public void onItemClear(RecyclerView.d0 viewHolder) {

    }


    public class WorkoutSetupViewHolder extends RecyclerView.d0 {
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
                    int currentPos = WorkoutSetupViewHolder.this.g();
                    FitnessTestSetupActivity activity = (FitnessTestSetupActivity) currentListener;
                    // Edits activity.workouts and activity.adapter rather than this adapter's own
                    // fields. It relies on those being this adapter and its list.
                    activity.workouts.remove(currentPos);
                    activity.adapter.c.f(currentPos, 1);
                }
            });
        }



        final WorkoutSetupAdapter getOuter() {
            return WorkoutSetupAdapter.this;
        }
    }

    @Override
    public long i(int position) {
        return position;
    }

    @Override
    public int j(int position) {
        return position;
    }



}
