/*
 * Handles the reply to an assign-to-member request made from AllWorkoutPlanActivity. Gson reads
 * the reply into AssignToMemnerResponse. On success a short toast confirms and the activity is
 * finished. A failed reply and a network error both show the same short error toast.
 */
package app.telsatia.ui;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.cymeno.treadmill.trainer.activity.telsatia.AllWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.model.workoutplanner.asssigntomember.AssignToMemnerResponse;
import com.google.gson.Gson;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

public class AssignMemberListener implements ResponseCallback{

    public final AllWorkoutPlanActivity activity;

    public AssignMemberListener(AllWorkoutPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        Gson jsonMapper = new Gson();
        AssignToMemnerResponse body = jsonMapper.fromJson(response.toString(), AssignToMemnerResponse.class);
        if (body.isSuccess()) {
            Toast.makeText(activity, "Assigned To member !", Toast.LENGTH_SHORT).show();
            // The plan screen closes only after a confirmed assignment, so on failure the user
            // stays on it and can try again.
            activity.finish();
        } else {
            Toast.makeText(activity, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(VolleyError error) {
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
        Toast.makeText(activity, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
    }
}
