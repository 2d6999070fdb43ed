/*
 * Handles the server reply to deleting a FeedAdapter item. It shows the reply's message as a toast
 * and, on success, removes that item from the adapter's feeds and refreshes the list.
 */
package app.ui.adapter;

import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import app.network2.ResponseCallback;

public class DeleteCommentCallback implements ResponseCallback {

    public final FeedAdapter owner;
    public final int position;
    /**
     * The feed item that is at position when the callback is created; position must be a valid
     * index into feeds at that moment.
     */
    private final Object item;

    public DeleteCommentCallback(FeedAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
        this.item = owner.feeds.get(position);
    }

    @Override
    public void onSuccess(JSONObject result) {
        String message;
        Log.i("getAllLikeAndComments", result.toString());
        try {
            // A reply without "success" counts as a failure. In either branch a missing "message"
            // throws JSONException, which skips the toast and any removal.
            if (result.has("success") && result.getBoolean("success")) {
                message = result.getString("message");
                Toast.makeText(owner.context, "" + message, Toast.LENGTH_LONG).show();
                // The item is looked up again before removal, since the list may have changed
                // since the request; nothing is removed if it is no longer there.
                int index = owner.feeds.indexOf(item);
                if (index >= 0) {
                    owner.feeds.remove(index);
                    owner.notifyDataSetChanged();
                }
            } else {
                message = result.getString("message");
                Toast.makeText(owner.context, "" + message, Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Network errors are ignored: no toast is shown and the list stays as it is.
     */
    @Override
    public void onError(com.android.volley.VolleyError error) {

    }
}
