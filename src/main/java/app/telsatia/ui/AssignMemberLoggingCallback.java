/*
 * Handles the reply to assigning a workout plan to a member from ShareWorkoutPlanActivity. Gson
 * parses the reply into AssignToMemnerResponse. On success the user gets a confirmation toast and
 * the activity is finished; otherwise a generic failure toast appears and the screen stays open. A
 * request error also shows the generic failure toast.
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

public class AssignMemberLoggingCallback implements ResponseCallback {
    public final ShareWorkoutPlanActivity activity;

    public AssignMemberLoggingCallback(ShareWorkoutPlanActivity shareWorkoutPlanActivity) {
        this.activity = shareWorkoutPlanActivity;
    }

    @Override // app.network2.ResponseCallback
    public void onSuccess(JSONObject jsonObject) {
        // Gson reads text, so the JSONObject is turned back into its string form before parsing.
        if (new Gson().fromJson(jsonObject.toString(), AssignToMemnerResponse.class).isSuccess()) {
            Toast.makeText(this.activity, "Assigned To member !", Toast.LENGTH_SHORT).show();
            this.activity.finish();
            return;
        }
        Toast.makeText(this.activity, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
    }

    @Override // app.network2.ResponseCallback
    public void onError(VolleyError volleyError) {
        // The error message is read but not shown; a generic toast tells the user the request failed.
        volleyError.getMessage();
        Toast.makeText(this.activity, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
        this.activity.getApplicationContext();
        SimpleDateFormat format = CommonMethods.dateFormat;
    }
}
