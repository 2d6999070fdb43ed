/*
 * First step of loading the specialization screen. On success it stores the full list of
 * specializations in activity.specializationDetails, then sends a second request for the trainer's
 * own specializations, handled by SpecializationResultHandler. That handler iterates
 * specializationDetails, so the list must be stored before the request is sent, as done here. A
 * failed response or request error only shows a toast, and the second request is never made.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.OnlineWorkoutSpecializationActivity;
import com.cymeno.treadmill.trainer.model.specialization.SpecializationResponse;

import app.network2.ApiClient;
import app.network2.ResponseCallback;
import app.network2.ApiEndpoints;
import app.network2.CommonMethods;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class SpecializationLoadHandler implements ResponseCallback {

    private final OnlineWorkoutSpecializationActivity activity;

    public SpecializationLoadHandler(OnlineWorkoutSpecializationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        SpecializationResponse dataModel = new Gson().fromJson(response.toString(), SpecializationResponse.class);

        if (dataModel.isSuccess()) {
            activity.specializationDetails = dataModel.getData();
            JSONObject jsonParams = new JSONObject();
            try {
                // activity.member must be non-null here; getId on null throws
                // NullPointerException.
                jsonParams.put("trainerId", activity.member.getId());
            } catch (JSONException e) {
                // If put fails, the error is only printed and the request below is still sent with
                // the parameters built so far.
                e.printStackTrace();
            }
            // Chains the second request; the screen content only appears once that handler
            // succeeds.
            ApiClient.sendRequest(activity, ApiEndpoints.getTrainerSpecializationsUrl, jsonParams, new SpecializationResultHandler(activity));
        } else {
            Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(VolleyError error) {
        String body = error.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat simpleDateFormat = CommonMethods.dateFormat;
        Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
    }
}
