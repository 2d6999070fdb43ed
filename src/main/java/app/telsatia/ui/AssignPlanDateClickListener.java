/*
 * Opens a date picker seeded from the assign-plan activity's calendar, then writes the chosen date
 * into the activity's searchText and the plan dialog's date field, where the submit listener reads
 * it as the start date.
 */
package app.telsatia.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.cymeno.treadmill.trainer.activity.telsatia.AssignPlanActivity;

import java.util.Calendar;

public class AssignPlanDateClickListener implements View.OnClickListener{
    public final AssignPlanActivity activity;

    public AssignPlanDateClickListener(AssignPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog starts from activity.calendar. onDateSet never updates that calendar, so each
        // reopen starts at the calendar's date, not at the last pick.
        activity.year = activity.calendar.get(Calendar.YEAR);
        activity.month = activity.calendar.get(Calendar.MONTH);
        activity.day = activity.calendar.get(Calendar.DAY_OF_MONTH);

        activity.datePicker = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based, hence the +1. Nothing is zero-padded, so the
                // fifth day of the third month gives year + "-3-5".
                activity.searchText = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                activity.planDialogBinding.dateText.setText(activity.searchText);
            }
        }, activity.year, activity.month, activity.day);
        activity.datePicker.show();
    }
}
