/*
 * Handles the server reply to a request made from a FeedsFragment. The host's progress dialog is
 * closed on every reply. On a reply whose "success" flag is true, the passed dialog closes and the
 * feed list reloads from the first page. Any other reply, or a network error, shows a toast
 * instead.
 */
package app.addmember;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import app.network2.ResponseCallback;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentResponseListener implements ResponseCallback {
    public final FeedsFragment host;
    public final Dialog dialog;


    public CommentResponseListener(FeedsFragment host, Dialog dialog){
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        // Dismissed before parsing, so a JSONException below still leaves the progress dialog
        // closed.
        host.progressDialog.dismiss();
        Log.i("commentData",jsonObject.toString());
        try {
            // A reply without a "success" key counts as failure; if it also lacks "message", get
            // throws and the exception is only printed.
            if (jsonObject.has("success") && jsonObject.getBoolean("success")) {
                dialog.dismiss();
                // Clearing the list and resetting pageNo to 0 makes loadFeeds start over at the
                // first page instead of appending to the old entries.
                host.feeds.clear();
                host.pageNo = 0;
                host.loadFeeds();
            } else {
                Toast.makeText(host.activity, "" + jsonObject.get("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onError(VolleyError error) {
        host.progressDialog.dismiss();
        Toast.makeText(host.activity, error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
