/*
 * Shows a date picker that starts at the activity's calendar date. Once a date is set, it is
 * stored as the plan start date and shown on the date button.
 */
package app.nutrition.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.cymeno.treadmill.trainer.activity.nutritioncard.AssignNutritionPlanActivity;

import java.util.Calendar;

public class StartDateClickListener implements View.OnClickListener {
    public final AssignNutritionPlanActivity activity;

    public StartDateClickListener(AssignNutritionPlanActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        // The start values are copied from the calendar on every click, so the picker reopens on
        // the calendar's date rather than the last date picked.
        activity.startYear = activity.calendar.get(Calendar.YEAR);
        activity.startMonth = activity.calendar.get(Calendar.MONTH);
        activity.startDay = activity.calendar.get(Calendar.DAY_OF_MONTH);
        activity.datePicker = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, hence the +1. There is no zero padding, so month 0
                // and day 5 become "1" and "5" in the year-month-day text.
                activity.searchText = new StringBuilder().append(year).append("-")
                        .append(monthOfYear + 1).append("-")
                        .append(dayOfMonth).toString();
                activity.startDateBinding.dateButton.setText(activity.searchText);
            }
        }, activity.startYear, activity.startMonth, activity.startDay);
        activity.datePicker.show();
    }
}
