/*
 * Handles a server reply for the member workout setup screen the same way as
 * WorkoutSetupFallbackHandler. It parses the JSON into a Response with Gson and closes the
 * progress dialog first. A success flag then toasts the server's message and leaves through
 * onBackPressed, while a failure flag shows a generic toast and stays. A network error closes the
 * dialog.
 */
package app.telsatia.member;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.cymeno.treadmill.trainer.activity.telsatia.member.MemberWorkoutSetupActivity;
import com.cymeno.treadmill.trainer.model.response.Response;
import com.google.gson.Gson;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

public class WorkoutSetupResponseHandler implements ResponseCallback {
    public final MemberWorkoutSetupActivity activity;

    public WorkoutSetupResponseHandler(MemberWorkoutSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {

        Gson gson = new Gson();
        String json = response.toString();
        Response result = gson.fromJson(json, Response.class);
        // Closing the dialog ahead of the branch covers both outcomes with one check.
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        if (result.isSuccess()) {
            String message = result.getMessage();
            Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
            // Leaving the screen happens only on success, so on failure the entered setup remains
            // for another try.
            activity.onBackPressed();
        } else{
                Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onError(VolleyError error) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }

        // The failure is not shown to the user here.
        error.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
