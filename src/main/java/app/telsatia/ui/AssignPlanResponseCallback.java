/*
 * Handles the server reply to one assign-plan request. The JSON is mapped with Gson onto
 * AssignToMemnerResponse, and its success flag chooses between a confirmation toast that closes
 * the activity and a failure toast. A network error only hides the activity's progress bar.
 */
package app.telsatia.ui;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.telsatia.AssignPlanActivity;
import com.cymeno.treadmill.trainer.model.workoutplanner.asssigntomember.AssignToMemnerResponse;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;

public class AssignPlanResponseCallback implements ResponseCallback {
    public final AssignPlanActivity activity;

    public AssignPlanResponseCallback(AssignPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject object) {
        com.google.gson.Gson mJsonMapper = new com.google.gson.Gson();
        AssignToMemnerResponse assignToMemnerResponse = mJsonMapper.fromJson(object.toString(), AssignToMemnerResponse.class);
        // The submit listener sends one request per selected user, so this runs once per response.
        // Each successful reply shows its own toast and calls finish() again.
        if (assignToMemnerResponse.isSuccess()) {
            Toast.makeText(activity, "Assigned To member !", Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            Toast.makeText(activity, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(com.android.volley.VolleyError error) {
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
