/*
 * Handles the server's reply to MeetingAdapter.cancelBooking. Both outcomes close the dialog that
 * was passed in. Only a reply whose "success" flag is true makes the owning fragment reload its
 * meetings.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import app.network2.ResponseCallback;

public class BookingCallback implements ResponseCallback    {
    public final MeetingAdapter owner;
    public final Dialog dialog;

    // Constructor
    public BookingCallback(MeetingAdapter owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            // The dialog is cancelled before any parsing, so it closes even when the reply has no
            // "success" field or getBoolean throws.
            dialog.cancel();

            Log.d("getMeetings", response.toString());
            // A missing or false "success" leaves the meeting list as it is.
            if (response.has("success")) {
                if (response.getBoolean("success")) {

                    owner.fragment.loadMeetings();

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        // Shows the raw error text and then closes the dialog, so a failed request does not leave
        // it open.
        Toast.makeText(owner.fragment.getContext(), error.toString(), Toast.LENGTH_LONG).show();
        dialog.cancel();
    }
}
