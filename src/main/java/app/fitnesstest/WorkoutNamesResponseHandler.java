/*
 * Fills the workout-name list of WorkoutsNamesForFitnessTestActivity from the server reply. The
 * loading view is hidden on every outcome. On success, the parsed names are stored on the activity
 * and shown through a new WorkoutTemplateAdapter, which also receives the activity's
 * selectedWorkouts. A rejected reply only shows a toast, and a network error also hides the list.
 */
package app.fitnesstest;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cymeno.treadmill.trainer.activity.fitnesstest.WorkoutsNamesForFitnessTestActivity;
import com.cymeno.treadmill.trainer.model.workoutplanner.workoutname.WorkoutNameResponse;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

public class WorkoutNamesResponseHandler implements ResponseCallback {
    public final WorkoutsNamesForFitnessTestActivity activity;

    public WorkoutNamesResponseHandler(WorkoutsNamesForFitnessTestActivity activity){
        this.activity=activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        WorkoutNameResponse resp = new Gson().fromJson(response.toString(), WorkoutNameResponse.class);
        activity.layoutBinding.loadingView.setVisibility(View.GONE);
        if(resp.isSuccess()){
            // The names are kept on the activity as well as handed to the adapter below.
            activity.workoutNames = resp.getData();
            activity.layoutBinding.recyclerView.setVisibility(View.VISIBLE);
            activity.adapter = new WorkoutTemplateAdapter(resp.getData(), activity.getApplicationContext(), activity.selectedWorkouts);
            // A new layout manager and adapter are set on each successful reply, so a repeated
            // load replaces both.
            activity.layoutBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
            activity.layoutBinding.recyclerView.setAdapter(activity.adapter);
        }else{
            Toast.makeText(activity.getApplicationContext(), "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(VolleyError error) {
        activity.layoutBinding.loadingView.setVisibility(View.GONE);
        // Unlike a rejected reply, an error also hides the list, so names from an earlier load are
        // not left on screen.
        activity.layoutBinding.recyclerView.setVisibility(View.GONE);
        error.getMessage();
        Toast.makeText(activity.getApplicationContext(), "Something Went Wrong", Toast.LENGTH_SHORT).show();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
