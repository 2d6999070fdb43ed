/*
 * Handles a server reply for the member workout setup screen, parsing the JSON into a Response
 * with Gson. The progress dialog is closed first on every reply. A success flag then toasts the
 * server's message and leaves the screen through onBackPressed, while a failure flag shows a
 * generic toast and keeps the screen open. A network error closes the dialog.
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

public class WorkoutSetupFallbackHandler implements ResponseCallback {
    public final MemberWorkoutSetupActivity activity;

    public WorkoutSetupFallbackHandler(MemberWorkoutSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {

        Gson gson = new Gson();
        String json = response.toString();
        Response result = gson.fromJson(json, Response.class);
        // Dismissing before the branch means both the success and failure paths leave no spinner
        // behind.
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        if (result.isSuccess()) {
            String message = result.getMessage();
            Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
            // onBackPressed runs only after success, so on a failure flag the user stays on the
            // setup screen with their input.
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
