package app.ui.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.OnlineWorkoutLanguageActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

import app.network2.CommonMethods;
import app.request.ResponseCallback;

public class OnlineLanguageRequestCallback implements ResponseCallback {
    public final OnlineWorkoutLanguageActivity activity;

    public OnlineLanguageRequestCallback(OnlineWorkoutLanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessResponse(JSONObject jsonResponse) {
        // Both outcomes below show the server's message.
        Response response = new g.r.c.k_2().b(jsonResponse.toString(), Response.class);
        // Success and failure look the same to the user.
        if (response.isSuccess()) {
            Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestError(g.c.c.u e) {
        // Errors produce no toast and no state change, and these calls have no visible effect.
        e.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
