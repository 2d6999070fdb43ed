/*
 * Handles the reply to deleting a workout plan from FitnessTestHistoryActivity. The progress bar
 * is hidden on every path. A successful delete shows a toast and calls loadFitnessTests so the
 * list reflects the removal. A failure reply shows a generic toast and keeps the current list.
 */
package app.fitnesstest;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.fitnesstest.FitnessTestHistoryActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

public class WorkoutPlanDeleteCallback implements ResponseCallback {
    public final FitnessTestHistoryActivity activity;

    @Override
    public void onSuccess(JSONObject result) {
        Response response = new Gson().fromJson(result.toString(), Response.class);
        activity.binding.progressBar.setVisibility(View.GONE);
        if (response.isSuccess()) {
            Toast.makeText(activity, "Workout Plan Deleted Successfully !", Toast.LENGTH_SHORT).show();
            // The list is rebuilt by loadFitnessTests rather than edited here, so nothing is
            // removed locally.
            activity.loadFitnessTests();
        } else {
            Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(VolleyError error) {
        activity.binding.progressBar.setVisibility(View.GONE);
        // On a request error the list is kept and the user is told the delete failed.
        Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }

    public WorkoutPlanDeleteCallback(FitnessTestHistoryActivity activity) {
        this.activity = activity;
    }
}
