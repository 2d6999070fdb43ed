/*
 * Handles the delete button of one row in the workout videos list. The row's position is fixed
 * when the listener is created at bind time. The click treats the adapter's listener as an
 * UploadedVideosListActivity and reads that activity's progress dialog and member as shared state.
 */
package app.ui.adapter;

import android.view.View;

import app.network2.ApiEndpoints;
import app.network2.VideoActionListener;
import app.ui.callbacks.VideoDeleteHandler;

import com.cymeno.treadmill.trainer.activity.UploadedVideosListActivity;
import com.cymeno.treadmill.trainer.model.workoutvideos.WorkoutVideos;

import app.network2.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Delete-button handler for a video row. It shows the progress dialog and sends the video id and
 * gym id to deleteFreeStyleWorkoutUrl. VideoDeleteHandler takes the reply.
 */
public class VideoSyncClickListener implements View.OnClickListener {
    public final WorkoutVideosAdapter adapter;
    public final int position;

    public VideoSyncClickListener(WorkoutVideosAdapter workoutVideosAdapter, int position) {
        this.adapter = workoutVideosAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        VideoActionListener listener = adapter.activity;
        WorkoutVideos video = adapter.filteredVideos.get(position);
        // The cast throws ClassCastException if the adapter's listener is any other
        // VideoActionListener.
        UploadedVideosListActivity activity = (UploadedVideosListActivity) listener;
        activity.progressDialog.setMessage("Please wait");
        activity.progressDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("id", video.getId());
            object.put("gymId", activity.member.getGymId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(activity, ApiEndpoints.deleteFreeStyleWorkoutUrl, object, new VideoDeleteHandler(activity));
    }
}
