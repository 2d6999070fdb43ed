/*
 * Handles the server reply to a workout-plan request from AllWorkoutPlanActivity. The reply's
 * message is shown as a long toast in both cases, and the activity's plan list is reloaded only
 * when the success flag is true.
 */
package app.telsatia.ui;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.cymeno.treadmill.trainer.activity.telsatia.AllWorkoutPlanActivity;

import app.network2.ResponseCallback;

import org.json.JSONObject;

public class AllWorkoutPlanCallback implements ResponseCallback {
    public final AllWorkoutPlanActivity activity;

    public AllWorkoutPlanCallback(AllWorkoutPlanActivity allWorkoutPlanActivity) {
        this.activity = allWorkoutPlanActivity;
    }

    @Override // app.network2.ResponseCallback
    public void onSuccess(JSONObject jsonObject) {
        // A missing or non-boolean success key, or a missing message, throws here; the catch only
        // prints it, so no toast appears and the plans are not reloaded.
        try {
            if (jsonObject.getBoolean("success")) {
                Toast.makeText(this.activity, jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                this.activity.loadWorkoutPlans();
                return;
            }
            Toast.makeText(this.activity, jsonObject.getString("message"), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // app.network2.ResponseCallback
    public void onError(VolleyError volleyError) {
    }
}
