/*
 * Handles the reply to a specialization update. It parses the reply with Gson into Response and
 * shows a fixed toast, with one text when success is true and another when success is false or the
 * request fails.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.OnlineWorkoutSpecializationActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

import app.network2.CommonMethods;
import app.network2.ResponseCallback;

public class OnlineSpecializationUpdateCallback implements ResponseCallback {
    public final OnlineWorkoutSpecializationActivity activity;

    public OnlineSpecializationUpdateCallback(OnlineWorkoutSpecializationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject jsonResponse) {
        // Only the success flag is read, and the server's message is never shown.
        Response response = new com.google.gson.Gson().fromJson(jsonResponse.toString(), Response.class);
        if (response.isSuccess()) {
            Toast.makeText(activity, "Your Specialization Updated", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(com.android.volley.VolleyError e) {
        // Errors show a toast but make no state change; the three calls before it have no visible effect.
        e.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
        Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
    }
}
