/*
 * Logs the reply or the error of the FCM request under the sendFcm tag; neither path does anything
 * else, and the constructor keeps no reference to the activity.
 */
package app.ui.callbacks;

import android.util.Log;

import com.cymeno.treadmill.trainer.activity.MainActivity;

import com.android.volley.VolleyError;

import app.network2.ResponseCallback;

import org.json.JSONObject;

public class MainFcmCallback implements ResponseCallback {
    public MainFcmCallback(MainActivity activity) {
    }

    @Override
    public void onSuccess(JSONObject response) {
        Log.d("sendFcm", response.toString());
    }
    @Override
    public void onError(final VolleyError error) {
        Log.d("sendFcm", error.toString());
    }
}
