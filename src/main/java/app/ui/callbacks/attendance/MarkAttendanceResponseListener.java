/*
 * Handles a mark-attendance reply by parsing the response text again. The activity finishes
 * whether success is true or false, with a toast of either a fixed success text or the server's
 * message. Only a network error or a malformed reply keeps the activity open.
 */
package app.ui.callbacks.attendance;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.attendance.MarkAttendanceActivity;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;
import com.android.volley.VolleyError;

import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class MarkAttendanceResponseListener implements ResponseCallback {
    public final MarkAttendanceActivity activity;

    public MarkAttendanceResponseListener(MarkAttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        String json = response.toString();
        try {
            // A missing success key, or a missing message key on failure, throws JSONException.
            // The exception is printed and the activity stays open.
            JSONObject res = new JSONObject(json);
            if (res.getBoolean("success")) {
                Toast.makeText(activity, "Attendance marked successfully!", Toast.LENGTH_SHORT).show();
                activity.finish();
            } else {
                // message is read only when success is false.
                Toast.makeText(activity, res.getString("message"), Toast.LENGTH_LONG).show();
                activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        error.getMessage();
        Toast.makeText(activity, "Failed to mark attendance. Please try again.", Toast.LENGTH_LONG).show();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
