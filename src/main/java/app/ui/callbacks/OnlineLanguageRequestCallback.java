/*
 * Handles the reply to a language request. It parses the reply with Gson into Response and shows
 * the server's message in a short toast, whether success is true or false.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.OnlineWorkoutLanguageActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

import app.network2.CommonMethods;
import app.network2.ResponseCallback;

public class OnlineLanguageRequestCallback implements ResponseCallback {
    public final OnlineWorkoutLanguageActivity activity;

    public OnlineLanguageRequestCallback(OnlineWorkoutLanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject jsonResponse) {
        // Both branches show the server's own message, so the wording for success and failure
        // comes entirely from the response.
        Response response = new com.google.gson.Gson().fromJson(jsonResponse.toString(), Response.class);
        if (response.isSuccess()) {
            Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(com.android.volley.VolleyError e) {
        // Errors are shown in a toast; the calls below have no visible effect.
        Toast.makeText(activity, e.getMessage() != null ? e.getMessage() : e.toString(), Toast.LENGTH_SHORT).show();
        e.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
