/*
 * Opens the video editor for one row of the uploaded-videos list. On click it looks up the video
 * at the stored position in the adapter's filtered list and starts AddWorkoutVideoActivity with
 * that video and a type of 2.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.network2.VideoActionListener;

import com.cymeno.treadmill.trainer.activity.AddWorkoutVideoActivity;
import com.cymeno.treadmill.trainer.activity.UploadedVideosListActivity;
import com.cymeno.treadmill.trainer.model.workoutvideos.WorkoutVideos;

public class EditVideoClickListener implements View.OnClickListener {
    public final WorkoutVideosAdapter adapter;
    public final int position;

    public EditVideoClickListener(WorkoutVideosAdapter workoutVideosAdapter, int position) {
        this.adapter = workoutVideosAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        VideoActionListener listener = adapter.activity;
        WorkoutVideos video = adapter.filteredVideos.get(position);
        // The adapter's listener must be an UploadedVideosListActivity, or this cast throws
        // ClassCastException.
        Activity activity = (UploadedVideosListActivity) listener;
        Intent intent = new Intent(activity, AddWorkoutVideoActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("video", video);
        activity.startActivity(intent);
    }
}
