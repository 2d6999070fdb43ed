/*
 * Handles the reply to the workout-names request. The JSON is mapped with Gson to
 * WorkoutNameResponse, and the progress bar is hidden in every case. On success the list is stored
 * on the activity and shown through a new WorkoutNameAdapter; a failed flag only shows a toast,
 * and a network error hides both the spinner and the content.
 */
package app.telsatia.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cymeno.treadmill.trainer.activity.telsatia.WorkoutsNamesActivity;
import com.cymeno.treadmill.trainer.model.workoutplanner.workoutname.WorkoutNameResponse;

import org.json.JSONObject;

import app.network2.ResponseCallback;
import app.ui.adapter.workoutplan.WorkoutNameAdapter;

public class WorkoutNamesCallback implements ResponseCallback {
    public final WorkoutsNamesActivity activity;

    public WorkoutNamesCallback(WorkoutsNamesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject object) {
        WorkoutNameResponse workoutResponse = new com.google.gson.Gson().fromJson(object.toString(), WorkoutNameResponse.class);
        activity.binding.progressBar.setVisibility(View.GONE);
        if (workoutResponse.isSuccess()) {
            activity.binding.contentLayout.setVisibility(View.VISIBLE);
            activity.workoutNames = workoutResponse.getData();
            // The adapter is built from the list just stored and from the activity's
            // selectedWorkouts. Every successful reply replaces any earlier adapter with a new
            // one.
            activity.workoutsAdapter = new WorkoutNameAdapter(activity.workoutNames, activity.getApplicationContext(), activity.selectedWorkouts);
            activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
            activity.binding.recyclerView.setAdapter(activity.workoutsAdapter);

        } else {
            // On failure the content layout keeps whatever visibility it had.
            Toast.makeText(activity.getApplicationContext(), "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(com.android.volley.VolleyError error) {
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.contentLayout.setVisibility(View.GONE);
    }
}
