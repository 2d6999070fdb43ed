/*
 * Handles the reply to a mark-attendance request. The progress bar is hidden on every reply that
 * reaches onSuccess or onError. A reply with success true clears the member ids selected in
 * GymMemberFragment and closes the activity; success false leaves the screen open with no message.
 * A network error shows the error's message, or fallback text when it has none.
 */
package app.ui.callbacks.attendance;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.attendance.MarkAttendanceActivity;

import app.addmember.GymMemberFragment;
import app.network2.ResponseCallback;
import app.network2.CommonMethods;
import com.android.volley.VolleyError;

import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class MarkAttendanceCallback implements ResponseCallback {

    public final MarkAttendanceActivity activity;

    public MarkAttendanceCallback(MarkAttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        Log.i("attendacnceResp", response.toString());
        activity.binding.progressBar.setVisibility(View.GONE);
        try {
            // getBoolean throws if success is missing or not a boolean. The exception is printed
            // and the activity stays open.
            if (response.getBoolean("success")) {
                // The shared static selection is cleared before finishing, so no ids stay selected
                // after the activity closes.
                GymMemberFragment.selectedIds.clear();
                activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        // A failure hides the progress bar and tells the user that attendance was not marked.
        activity.binding.progressBar.setVisibility(View.GONE);
        String message = error.getMessage();
        Toast.makeText(activity, message != null ? message : "Attendance not marked", Toast.LENGTH_SHORT).show();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
