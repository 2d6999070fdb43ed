/*
 * Handles the server reply to an assign-plan request. If the parsed Response has its success flag
 * set, a confirmation is shown and the assign screen is closed. A false flag or a network error
 * shows a generic failure toast.
 */
package app.nutrition.ui;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.cymeno.treadmill.trainer.activity.nutritioncard.AssignNutritionPlanActivity;
import com.cymeno.treadmill.trainer.model.response.Response;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;

public class AssignResultCallback implements ResponseCallback {
    public final AssignNutritionPlanActivity activity;

    public AssignResultCallback(AssignNutritionPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        // The JSON object is turned back into text so Gson can map it onto the Response model.
        Response resp = new Gson().fromJson(response.toString(), Response.class);
        if (resp.isSuccess()) {
            Toast.makeText(activity, "Assigned To member !", Toast.LENGTH_SHORT).show();
            // finish() is called only on success, so after a failure the screen stays open and the
            // user can try again.
            activity.finish();
        } else {
            Toast.makeText(activity, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(VolleyError error) {
        Toast.makeText(activity.getApplicationContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
