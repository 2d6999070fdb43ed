/*
 * Opens a date picker for the next fitness test, starting at the activity's calendar date and
 * allowing no day earlier than the current time. The chosen date is shown in the dialog's text
 * view as day/month/year. It is also stored on the activity in year-month-day form for
 * UpdateTestClickListener to send.
 */
package app.fitnesstest;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.cymeno.treadmill.trainer.activity.fitnesstest.FitnessTestActivity;

import java.util.Calendar;

public class DatePickerClickListener implements View.OnClickListener {
    public final FitnessTestActivity activity;
    public final TextView dateView;

    @Override
    public void onClick(View v) {
        activity.selectedYear = activity.calendar.get(Calendar.YEAR);
        activity.selectedMonth = activity.calendar.get(Calendar.MONTH);
        activity.selectedDay = activity.calendar.get(Calendar.DAY_OF_MONTH);

        activity.datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                dateView.setText(day + "/" + (month + 1) + "/" + year);
                // DatePicker months are zero-based, hence the +1, and nothing is zero padded. With
                // month index 2 and day 5, the text reads 5/3/ then the year, and the stored
                // string ends in -3-5.
                activity.currentDate = year+ "-" + (month + 1) + "-" + day;
            }
        }, activity.selectedYear, activity.selectedMonth, activity.selectedDay);
        activity.datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        activity.datePickerDialog.show();
    }

    public DatePickerClickListener(FitnessTestActivity activity, TextView dateView) {
        this.activity = activity;
        this.dateView = dateView;
    }
}
