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
        // Both outcomes below show the server's message.
        Response response = new com.google.gson.Gson().fromJson(jsonResponse.toString(), Response.class);
        // Success and failure look the same to the user.
        if (response.isSuccess()) {
            Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(com.android.volley.VolleyError e) {
        // Errors produce no toast and no state change, and these calls have no visible effect.
        e.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
