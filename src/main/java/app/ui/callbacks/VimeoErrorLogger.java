/*
 * Volley error listener that only logs the error message at info level under tag yogg. A null
 * message is logged as the text null.
 */
package app.ui.callbacks;

import android.util.Log;

import com.cymeno.treadmill.trainer.activity.VimeoVideoPlayerActivity;

public class VimeoErrorLogger implements com.android.volley.Response.ErrorListener {

    public VimeoErrorLogger(VimeoVideoPlayerActivity activity) {
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        Log.i("yogg", "" + error.getMessage());

    }
}
