/*
 * Handles the profile-update reply, which Gson reads as a LoginResponse. On success the stored
 * member is cleared and replaced with the returned data, then the screen closes. A failed response
 * shows the server message and a network error shows a retry hint; in both cases the screen stays
 * open.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.ProfileEditActivity;
import com.cymeno.treadmill.trainer.model.login.LoginResponse;

import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;
import app.network2.ApiClient;

public class ProfileEditCallback implements ResponseCallback {
    public final ProfileEditActivity activity;

    public ProfileEditCallback(ProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {

        com.google.gson.Gson mapper = new com.google.gson.Gson();
        LoginResponse res = mapper.fromJson(response.toString(), LoginResponse.class);

        if (res.getSuccess()) {

            // storing the updated user
            ApiClient.clearMember(activity.getApplicationContext());
            // The toast is shown before saving, so it appears even if the save below fails.
            Toast.makeText(activity, "Updated Profile !", Toast.LENGTH_SHORT).show();

            // The returned member is turned into JSON text with Gson and parsed into the
            // JSONObject form that saveMember takes.
            String jString = new com.google.gson.GsonBuilder().create().toJson(res.getData());

            try {
                JSONObject userObject = new JSONObject(jString);
                ApiClient.saveMember(activity.getApplicationContext(), userObject);

            } catch (JSONException e) {
                // On a JSONException only the stack trace is printed: nothing is saved after the
                // clear, and the screen still closes.
                e.printStackTrace();
            }

            activity.finish();

        } else {
            Toast.makeText(activity, res.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(com.android.volley.VolleyError error) {

        error.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
        Toast.makeText(activity, "Profile could not be updated, please try again", Toast.LENGTH_SHORT).show();

    }
}
