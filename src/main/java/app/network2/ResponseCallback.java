package app.network2;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Answer of a request sent with ApiClient.sendRequest, delivered on the main thread.
 */
public interface ResponseCallback {
    void onSuccess(JSONObject response);

    void onError(VolleyError error);
}
