/*
 * Handles replies to a plan request from FitnessTestPlanNameActivity where only success is
 * reported to the user. The progress indicator is hidden on every path. A successful Response
 * reloads the plan list and toasts the server's message. A rejected reply or a network error
 * changes nothing else on screen.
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

public class PlanNameSilentHandler implements ResponseCallback{
    public final FitnessTestPlanNameActivity activity;

    public PlanNameSilentHandler(FitnessTestPlanNameActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSuccess(JSONObject response) {
        Response resp = new Gson().fromJson(response.toString(),Response.class);
        activity.hideProgress();
        if(resp.isSuccess()){
            activity.loadPlans();
            // Concatenating with the empty string turns a null message into the text "null"
            // instead of passing null to makeText.
            Toast.makeText(activity, "" + resp.getMessage(), Toast.LENGTH_LONG).show();
        }else {
            activity.getApplicationContext();
            SimpleDateFormat dateFormat = CommonMethods.dateFormat;
        }
    }

    @Override
    public void onError(VolleyError error) {
        // An error only hides the progress indicator; the plan list is not reloaded.
        activity.hideProgress();
        error.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
