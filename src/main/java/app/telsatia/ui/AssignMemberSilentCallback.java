/*
 * Handles the reply to assigning a plan to a member, which Gson parses as AssignToMemnerResponse.
 * Success shows a confirmation toast and finishes ShareWorkoutPlanActivity, and a false success
 * flag shows a failure toast. On a request error the user is told nothing and the screen stays as
 * it was.
 */
package app.telsatia.ui;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.cymeno.treadmill.trainer.activity.telsatia.ShareWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.model.workoutplanner.asssigntomember.AssignToMemnerResponse;
import com.google.gson.Gson;

import app.network2.CommonMethods;
import app.network2.ResponseCallback;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

public class AssignMemberSilentCallback implements ResponseCallback {
    public final ShareWorkoutPlanActivity activity;

    public AssignMemberSilentCallback(ShareWorkoutPlanActivity shareWorkoutPlanActivity) {
        this.activity = shareWorkoutPlanActivity;
    }

    @Override // app.network2.ResponseCallback
    public void onSuccess(JSONObject jsonObject) {
        if (new Gson().fromJson(jsonObject.toString(), AssignToMemnerResponse.class).isSuccess()) {
            Toast.makeText(this.activity, "Assigned To member !", Toast.LENGTH_SHORT).show();
            this.activity.finish();
            return;
        }
        Toast.makeText(this.activity, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
    }

    @Override // app.network2.ResponseCallback
    public void onError(VolleyError volleyError) {
        // The returned message is neither stored nor displayed.
        volleyError.getMessage();
        this.activity.getApplicationContext();
        SimpleDateFormat format = CommonMethods.dateFormat;
    }
}
