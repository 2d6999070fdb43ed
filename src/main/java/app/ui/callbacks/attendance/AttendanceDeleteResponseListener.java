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

/**
 * Removes a check-in row after the server confirms the delete. Otherwise it shows the server's
 * message.
 */
public class AttendanceDeleteResponseListener implements ResponseCallback {
    public final AttendanceActivity activity;
    public final int position;

    public AttendanceDeleteResponseListener(AttendanceActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(JSONObject response) {
        DeleteResponse deleteResponse = new Gson().fromJson(response.toString(), DeleteResponse.class);
        if (deleteResponse.isSuccess()) {
            Toast.makeText(activity, "Attendance Deleted !", Toast.LENGTH_SHORT).show();
            // position was taken when delete was tapped, and it must still index the same entry.
            activity.checkInDetails.remove(position);
            activity.attendanceAdapter.notifyItemRemoved(position);
            // Rebinds the following rows so their positions stay current.
            activity.attendanceAdapter.notifyItemRangeChanged(position, activity.checkInDetails.size());
        } else {
            Toast.makeText(activity, deleteResponse.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(VolleyError error) {
        error.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
