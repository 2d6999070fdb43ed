/*
 * Handles the reply to MeetingAdapter.updateMeetingStatus. A reply whose "success" is true makes
 * the fragment reload its meetings, and a false or missing flag changes nothing. An error shows
 * the error text in a toast.
 */
package app.ui.adapter;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import app.network2.ResponseCallback;

public class MeetingStatusCallback implements ResponseCallback    {
    public final MeetingAdapter owner;

    public MeetingStatusCallback(MeetingAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            Log.d("getMeetings", response.toString());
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
        // There is no dialog to close here, so an error only shows the toast.
        Toast.makeText(owner.fragment.getContext(), error.toString(), Toast.LENGTH_LONG).show();

    }
}
