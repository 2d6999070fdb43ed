/*
 * Runs after the Firebase instance-id lookup started by LoginCallback succeeds. It saves the token
 * locally and writes it into the Realtime Database under the member's gym and user keys. It then
 * posts the user id and token to the device-id endpoint, and LoginSuccessCallback handles that
 * reply to finish the login.
 */
package app.ui.callbacks;

import com.cymeno.treadmill.trainer.activity.LoginActivity;
import com.cymeno.treadmill.trainer.model.login.LoginResponse;

import org.json.JSONException;
import org.json.JSONObject;

import app.network2.ApiEndpoints;
import app.network2.ApiClient;

public class FcmTokenListener implements com.google.android.gms.tasks.OnSuccessListener {
    public final LoginActivity activity;
    public final LoginResponse response;


    public FcmTokenListener(LoginActivity activity, LoginResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onSuccess(Object result) {

        String newToken = ((com.google.firebase.iid.InstanceIdResult) result).getToken();
        // Saved under the "tokenId" key before any network write, so the local copy exists even if
        // the later steps fail.
        ApiClient.saveString(activity.getApplicationContext(), "tokenId", newToken);

        // Send value to Realtime Database
        com.google.firebase.database.DatabaseReference tokenRef = activity.databaseRef.
                child("FcmTokens").
                child("gymId_" + activity.member.getGymId()).
                child("userId_" + activity.member.getId() + "_trn");

        // write the token to the reference
        com.google.android.gms.tasks.Task writeTask = tokenRef.setValue(newToken);

        // The database write is not awaited; the HTTP request below is sent whether or not that
        // write completes.
        JSONObject userObject = new JSONObject();

        try {
            // The user id comes from the login response rather than the stored member. A
            // JSONException is only logged, so the request can still go out with a partial body.
            userObject.put("userId", response.getData().getId());
            userObject.put("deviceId", newToken);
            userObject.put("userType", "2");
            userObject.put("platformId", 1);
            userObject.put("appName", "ExampleApp");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(activity, ApiEndpoints.insertOrUpdateDeviceIdUrl, userObject, new LoginSuccessCallback(activity));

    }
}
