/*
 * Handles the reply to deleting one check-in. The constructor captures the entry at the tapped
 * position. On a successful DeleteResponse that entry's current index is looked up again, and the
 * entry is removed and reported to the adapter. A failed response shows the server's message, and
 * a network error shows a fixed toast.
 */
package app.ui.callbacks.attendance;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.attendance.AttendanceActivity;
import com.cymeno.treadmill.trainer.model.notification.DeleteResponse;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

public class AttendanceDeleteResponseListener implements ResponseCallback {
    public final AttendanceActivity activity;
    public final int position;
    private final Object entry;

    public AttendanceDeleteResponseListener(AttendanceActivity activity, int position) {
        this.activity = activity;
        this.position = position;
        // The listener must be built while position still indexes the tapped entry, since get
        // throws for an index out of range.
        this.entry = activity.checkInDetails.get(position);
    }

    @Override
    public void onSuccess(JSONObject response) {
        DeleteResponse deleteResponse = new Gson().fromJson(response.toString(), DeleteResponse.class);
        if (deleteResponse.isSuccess()) {
            Toast.makeText(activity, "Attendance Deleted !", Toast.LENGTH_SHORT).show();
            // The entry was captured when delete was tapped; its current index is looked up now.
            int index = activity.checkInDetails.indexOf(entry);
            // If the entry is no longer in the list, indexOf gives -1 and both the list and the
            // adapter are left alone.
            if (index >= 0) {
                activity.checkInDetails.remove(index);
                activity.attendanceAdapter.notifyItemRemoved(index);
                // For example, with 4 entries, removing index 1 leaves 3, so the call is
                // notifyItemRangeChanged(1, 3).
                activity.attendanceAdapter.notifyItemRangeChanged(index, activity.checkInDetails.size());
            }
        } else {
            Toast.makeText(activity, deleteResponse.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(VolleyError error) {
        error.getMessage();
        Toast.makeText(activity, "Could not delete attendance", Toast.LENGTH_SHORT).show();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
