/*
 * Handles the server's reply to a new post. Both paths first dismiss the host's progress dialog;
 * then success closes the post dialog and reloads the feed, while a refusal or a network error
 * shows a toast.
 */
package app.addmember;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import app.network2.ResponseCallback;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the reply to creating a post from FeedsFragment.
 */
public class PostResultCallback implements ResponseCallback {
    public final FeedsFragment host;
    public final Dialog dialog;

    public PostResultCallback(FeedsFragment host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(JSONObject response) {
        host.progressDialog.dismiss();
        Log.i("postData", response.toString());
        try {
            // On success the post dialog closes and the feed reloads from page 0.
            if (response.has("success") && response.getBoolean("success")) {
                dialog.dismiss();
                host.feeds.clear();
                host.pageNo = 0;
                host.loadFeeds();
            } else {
                // response.get throws JSONException when message is absent, which the catch below
                // prints with no toast.
                Toast.makeText(host.activity, "" + response.get("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        // Dismissed first so the spinner does not stay up after a network failure.
        host.progressDialog.dismiss();
        Toast.makeText(host.activity, error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
