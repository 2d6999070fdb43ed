/*
 * Opens a date picker for the attendance screen that starts at the activity's calendar date and
 * does not offer earlier days. The chosen date is shown as day/month/year and stored in pickedDate
 * as year-month-day, for the submit listener to join with pickedTime.
 */
package app.ui.callbacks.attendance;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.cymeno.treadmill.trainer.activity.attendance.AttendanceActivity;

import java.util.Calendar;

public class AttendanceDateClickListener implements View.OnClickListener {
    public final AttendanceActivity activity;

    public AttendanceDateClickListener(AttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.pickedYear = activity.calendar.get(Calendar.YEAR);
        activity.pickedMonth = activity.calendar.get(Calendar.MONTH);
        activity.pickedDay = activity.calendar.get(Calendar.DAY_OF_MONTH);

        final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based, hence the +1, and nothing is zero-padded:
                // monthOfYear 2 with dayOfMonth 5 shows "5/3/" plus the year and stores the year
                // plus "-3-5".
                activity.dateView.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                activity.pickedDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            }
        };
        activity.datePickerDialog = new DatePickerDialog(activity, dateSetListener, activity.pickedYear, activity.pickedMonth, activity.pickedDay);
        // A minimum of the current time stops the picker from offering days before today.
        activity.datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        activity.datePickerDialog.show();
    }
}
