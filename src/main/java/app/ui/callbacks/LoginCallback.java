/*
 * Parses the login reply with Gson. On success it replaces the stored member with the returned
 * data, loads it back into the activity and asks Firebase for the instance-id token, and
 * FcmTokenListener carries the login on from there. On a failed login or a network error it
 * re-enables the login button, widens it back and fades its text in so the user can retry.
 */
package app.ui.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.LoginActivity;
import com.cymeno.treadmill.trainer.model.login.LoginResponse;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;

import org.json.JSONException;
import org.json.JSONObject;

import app.network2.ResponseCallback;
import app.network2.ApiClient;

public class LoginCallback implements ResponseCallback {
    public final LoginActivity activity;

    public LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {

        com.google.gson.Gson mapper = new com.google.gson.Gson();
        LoginResponse res = mapper.fromJson(response.toString(), LoginResponse.class);

        if (res.getSuccess()) {

            ApiClient.clearMember(activity);


            // The data object is turned into JSON text with Gson and parsed into a JSONObject for
            // saveMember. A JSONException is only logged, and then nothing is saved after the
            // clear.
            String jString = new com.google.gson.GsonBuilder().create().toJson(res.getData());

            try {
                JSONObject userObject = new JSONObject(jString);
                ApiClient.saveMember(activity, userObject);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Reads the member back from storage, so FcmTokenListener builds the database path
            // from the saved member rather than from res directly.
            activity.member = ApiClient.getMember(activity.getApplicationContext());

            // firebase: handle the instance id token on the main thread

            FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, new FcmTokenListener(activity, res));


        } else {

            // Re-enabled before the animations so a retry is possible at once.
            activity.loginButton.setEnabled(true);

            // do login failed stuff here
            Log.d("kkkk", "Login failed");
            Toast.makeText(activity, "Invalid email or password", Toast.LENGTH_SHORT).show();
            LoginActivity.expandButton(activity);
            LoginActivity.fadeInLoginText(activity);

        }


    }

    @Override
    public void onError(com.android.volley.VolleyError error) {
        // Shown for 2000 ms in the activity's constraint layout.
        Snackbar.make(activity.constraintLayout, error.getMessage(), 2000).show();

        activity.loginButton.setEnabled(true);

        LoginActivity.expandButton(activity);
        LoginActivity.fadeInLoginText(activity);


    }
}
