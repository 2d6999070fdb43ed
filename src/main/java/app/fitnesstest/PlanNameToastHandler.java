/*
 * Handles replies to a plan request from FitnessTestPlanNameActivity and always tells the user the
 * outcome. Every path hides the progress indicator and reloads the plan list, so the list is
 * refreshed from the server even after a failure. Only the toast differs: the server's message on
 * success, a generic error otherwise.
 */
package app.fitnesstest;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.fitnesstest.FitnessTestPlanNameActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

public class PlanNameToastHandler implements ResponseCallback {
    public final FitnessTestPlanNameActivity activity;

    public PlanNameToastHandler(FitnessTestPlanNameActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSuccess(JSONObject response) {
        Response resp = new Gson().fromJson(response.toString(),Response.class);
        activity.hideProgress();
        // Reloading comes before the success check, so it also runs for rejected replies.
        activity.loadPlans();
        if(resp.isSuccess()){
            Toast.makeText(activity, "" + resp.getMessage(), Toast.LENGTH_SHORT).show();
        }else {
            activity.hideProgress();
            Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(VolleyError error) {
        activity.hideProgress();
        activity.loadPlans();
        Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        error.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
