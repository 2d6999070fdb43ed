/*
 * Opens a 24-hour time picker that starts at the current time. The chosen time is written to both
 * the time view and pickedTime, which the submit listener later joins with pickedDate.
 */
package app.ui.callbacks.attendance;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TimePicker;

import com.cymeno.treadmill.trainer.activity.attendance.AttendanceActivity;

import java.util.Calendar;

public class AttendanceTimeClickListener implements View.OnClickListener {
    public final AttendanceActivity activity;

    public AttendanceTimeClickListener(AttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker = new TimePickerDialog(
                activity,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        // Hour and minute are not zero-padded, so 9 and 7 give "9:7".
                        activity.timeView.setText(selectedHour + ":" + selectedMinute);
                        activity.pickedTime = selectedHour + ":" + selectedMinute;
                    }
                },
                hour,
                minute,
                true);
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }
}
