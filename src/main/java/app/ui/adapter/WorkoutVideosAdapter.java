/*
 * Shows workout videos with a thumbnail, a name and edit and delete buttons, and supports search
 * by name. videos is the full list and filteredVideos the shown one; WorkoutVideosFilter reads the
 * first and replaces the second. Each bind attaches new listeners. A row tap goes to
 * VideoPlayClickListener with the video itself, while delete and edit go to VideoSyncClickListener
 * and EditVideoClickListener with the row's position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.network2.VideoActionListener;

import com.bumptech.glide.Glide;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.workoutvideos.WorkoutVideos;

import java.util.List;

public class WorkoutVideosAdapter extends RecyclerView.Adapter<WorkoutVideosAdapter.WorkoutVideoViewHolder> implements Filterable {
    public List<WorkoutVideos> videos, filteredVideos;
    public Context context;
    /**
     * This is passed to the click listeners, which cast it to UploadedVideosListActivity.
     */
    public VideoActionListener activity;

    public WorkoutVideosAdapter(Context context, List<WorkoutVideos> videos, VideoActionListener videoActionListener) {
        this.context = context;
        this.videos = videos;
        this.filteredVideos = videos;
        this.activity = videoActionListener;
    }

    @NonNull
    @Override
    public WorkoutVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exercise_free_style_workout, parent, false);
        return new WorkoutVideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkoutVideoViewHolder holder, int position) {
        WorkoutVideos video = filteredVideos.get(position);
        holder.workoutNameView.setText(video.getWorkoutName());
        Glide
                .with(context)

                .load(video.getImageUrl()).placeholder(R.drawable.ic_logo)
                .into(holder.workoutImage);

        // A video with is_delete_restrict equal to 1 hides both edit and delete. Any other value
        // shows them, which also restores them on a recycled row.
        if (video.getIs_delete_restrict() == 1){
            holder.editButton.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.GONE);
        }else {
            holder.editButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setVisibility(View.VISIBLE);
        }

        // The listeners are replaced on every bind so they point at this row's video and position.
        holder.itemView.setOnClickListener(new VideoPlayClickListener(this, video));
        holder.deleteButton.setOnClickListener(new VideoSyncClickListener(this, position));
        holder.editButton.setOnClickListener(new EditVideoClickListener(this, position));
    }

    @Override
    public Filter getFilter() {
        return new WorkoutVideosFilter(this);
    }

    @Override
    public int getItemCount() {
        return filteredVideos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is reused only for the same position;
        // for example, rows 0 and 5 never share a holder.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView uses these ids only when stable ids are enabled.
        return position;
    }

    public static class WorkoutVideoViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public ImageView workoutImage, deleteButton, editButton;
        public TextView workoutNameView;

        public WorkoutVideoViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            workoutImage = itemView.findViewById(R.id.free_style_workout_image);
            deleteButton = itemView.findViewById(R.id.delete);
            editButton = itemView.findViewById(R.id.edit);
            workoutNameView = itemView.findViewById(R.id.workout_name_text);
        }
    }
}
