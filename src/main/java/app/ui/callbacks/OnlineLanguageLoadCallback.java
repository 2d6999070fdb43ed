/*
 * First step of loading the language screen. It parses the full language list with Gson and stores
 * it in languageDetails. It then posts the trainer's id to the trainer-languages endpoint, with
 * OnlineLanguageListCallback handling the reply. A failed response shows only a toast.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.OnlineWorkoutLanguageActivity;
import com.cymeno.treadmill.trainer.model.language.LanguageResponse;

import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

import app.network2.ApiClient;
import app.network2.ApiEndpoints;
import app.network2.CommonMethods;
import app.network2.ResponseCallback;

public class OnlineLanguageLoadCallback implements ResponseCallback {


    public final OnlineWorkoutLanguageActivity activity;

    public OnlineLanguageLoadCallback(OnlineWorkoutLanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject jsonResponse) {
        LanguageResponse response = new com.google.gson.Gson().fromJson(jsonResponse.toString(), LanguageResponse.class);
        if (response.isSuccess()) {
            // This must be set before the second request, because OnlineLanguageListCallback
            // builds its toggles from languageDetails.
            activity.languageDetails = response.getData();
            // then load the languages already chosen by this trainer
            JSONObject request = new JSONObject();
            try {
                // If adding trainerId fails, the exception is printed and the request is still
                // sent without that key.
                request.put("trainerId", activity.member.getId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ApiClient.sendRequest(activity, ApiEndpoints.getTrainerLanguagesUrl, request, new OnlineLanguageListCallback(activity));
        } else {
            Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(com.android.volley.VolleyError e) {
        // Errors are reported to the user with a toast.
        Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        e.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }

}
