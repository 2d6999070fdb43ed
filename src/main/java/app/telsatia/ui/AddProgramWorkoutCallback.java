/*
 * Handles the reply to a request sent from WorkoutSetupActivity. The reply JSON is parsed with
 * Gson into Response, the activity's progress dialog is closed when one exists, and a toast
 * reports the outcome. A network error takes the same closing step and shows the generic failure
 * text.
 */
package app.telsatia.ui;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.telsatia.WorkoutSetupActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;

public class AddProgramWorkoutCallback implements ResponseCallback {
    public final WorkoutSetupActivity activity;

    public AddProgramWorkoutCallback(WorkoutSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject object) {
        Response response = new com.google.gson.Gson().fromJson(object.toString(), Response.class);
        ProgressDialog progressDialog = activity.progressDialog;
        // The dialog may be null, so it is checked first; both paths close it before any toast is
        // shown.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Only a success reply finishes the activity; a failure reply leaves it open.
        if (response.isSuccess()) {
            // Concatenating with "" turns a null message into the text "null".
            Toast.makeText(activity, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(com.android.volley.VolleyError error) {
        ProgressDialog progressDialog = activity.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
        Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
    }
}
