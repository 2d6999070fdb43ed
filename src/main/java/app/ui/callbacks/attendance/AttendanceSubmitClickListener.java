/*
 * Submits a manual check-in for the member on the attendance screen. The picked date and time are
 * joined and formatted by TimeUtils, packed into JSON with member, gym, direction and user type,
 * and posted to the add-checkin endpoint. On a successful reply the dialog closes and the new
 * entry goes to the top of the list, with the list and adapter created first when none is shown. A
 * failed reply or a network error shows a toast.
 */
package app.ui.callbacks.attendance;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.attendance.AttendanceActivity;
import com.cymeno.treadmill.trainer.model.checkin.CheckInDetail;
import com.cymeno.treadmill.trainer.model.notification.DeleteResponse;

import app.network2.ResponseCallback;
import app.network2.ApiEndpoints;
import app.network2.CommonMethods;
import app.network2.TimeUtils;
import app.network2.ApiClient;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AttendanceSubmitClickListener implements View.OnClickListener {
    public final AttendanceActivity activity;

    public AttendanceSubmitClickListener(AttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // pickedDate and pickedTime come from the date and time pickers, such as "<year>-3-5" and
        // "9:7". Both should be set before submit, because an unset String joins as the text null.
        String checkinTime = TimeUtils.formatCheckinTime(activity.pickedDate + " " + activity.pickedTime);
        JSONObject finalJson = new JSONObject();

        try {
            finalJson.put("userId", activity.member.getId());
            finalJson.put("gymId", activity.member.getGymId());
            finalJson.put("checkinTime", checkinTime);
            // Sends 1 for in or 2 for out, as set by AttendanceRadioListener.
            finalJson.put("direction", activity.displayMode);
            finalJson.put("userType", activity.userType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(activity, ApiEndpoints.addCheckinUrl, finalJson, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                String json = response.toString();
                DeleteResponse deleteResponse = new Gson().fromJson(json, DeleteResponse.class);
                if (deleteResponse.isSuccess()) {
                    activity.dialog.dismiss();
                    // For the first entry on a screen with no list shown, this switches the
                    // flipper to child 1 and creates the list and adapter.
                    if (activity.checkInDetails == null || activity.attendanceList.getAdapter() == null) {
                        activity.viewFlipper.setDisplayedChild(1);
                        // The adapter is given this same list object, so the adapter and the
                        // activity share it from here on.
                        activity.checkInDetails = new ArrayList<>();
                        activity.attendanceAdapter = new CheckInDetailAdapter(activity.checkInDetails, activity.getApplicationContext(), activity);
                        activity.attendanceList.setAdapter(activity.attendanceAdapter);
                    }
                    // The new row uses the locally formatted checkinTime, not a value from the
                    // server. The adapter binds it by splitting on "T" and ".", so it needs that
                    // shape. Index 0 puts the newest entry first.
                    activity.checkInDetails.add(0, new CheckInDetail(activity.member.getGymId(), activity.member.getId(), checkinTime, activity.displayMode));
                    activity.attendanceAdapter.notifyItemInserted(0);
                    // Scrolls the inserted row at the top into view.
                    activity.attendanceList.scrollToPosition(0);
                    Toast.makeText(activity, "Attendance Updated Successfully!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.getMessage();
                activity.getApplicationContext();
                SimpleDateFormat dateFormat = CommonMethods.dateFormat;
                Toast.makeText(activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
