/*
 * Fills the attendance summary texts from a PersonResponse. The first data entry supplies the
 * number of working days and an average work time in milliseconds, which is formatted as a clock
 * string. An empty data list or a network error shows dashes instead, and an unsuccessful response
 * shows the server's message.
 */
package app.ui.callbacks.attendance;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.attendance.AttendanceActivity;
import com.cymeno.treadmill.trainer.model.person.PersonResponse;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;
import common.util.StringFormat;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

public class AttendanceSummaryResponseListener implements ResponseCallback {
    public final AttendanceActivity activity;

    public AttendanceSummaryResponseListener(AttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        PersonResponse personResponse = new Gson().fromJson(response.toString(), PersonResponse.class);
        if (personResponse.isSuccess()) {
            // Only the first entry is read; any further entries are ignored.
            if (personResponse.getData().size() > 0) {
                activity.daysPresentView.setText(StringFormat.newBuilder("Present Days : ").append(personResponse.getData().get(0).getWorking_days()).toString());
                // Milliseconds to h:mm:ss, or m:ss under an hour.
                long totalSeconds = Math.round(personResponse.getData().get(0).getAvg_work_time()) / 1000L;
                // Integer division drops leftover milliseconds. For example, 5,025,400 ms gives
                // 5025 s, which is 45 seconds and 83 minutes.
                long seconds = totalSeconds % 60L;
                long minutes = totalSeconds / 60L;
                StringBuilder time = new StringBuilder();
                // With 83 minutes the hour branch applies: 83 / 60 is 1 and 83 % 60 is 23, so the
                // text becomes 1:23:45.
                if (minutes >= 60L) {
                    long remainingMinutes = minutes % 60L;
                    time.append(minutes / 60L).append(":");
                    // Minutes and seconds below 10 get a leading zero, so 7 becomes "07".
                    time.append(remainingMinutes < 10L ? "0" + remainingMinutes : String.valueOf(remainingMinutes)).append(":");
                } else {
                    // Under an hour the minutes are not padded; 125 s gives 2 minutes and 5
                    // seconds, shown as 2:05.
                    time.append(minutes).append(":");
                }
                time.append(seconds < 10L ? "0" + seconds : String.valueOf(seconds));
                activity.avgHoursView.setText(StringFormat.newBuilder("Avg Hours : ").append(time.toString()).toString());
            } else {
                activity.daysPresentView.setText("Present Days : - ");
                activity.avgHoursView.setText("Avg Hours : - ");
            }
        } else {
            Toast.makeText(activity, personResponse.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(VolleyError error) {
        error.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
        activity.daysPresentView.setText("Present Days : - ");
        activity.avgHoursView.setText("Avg Hours : - ");
        Toast.makeText(activity, "Unable to load attendance summary", Toast.LENGTH_SHORT).show();
    }
}
