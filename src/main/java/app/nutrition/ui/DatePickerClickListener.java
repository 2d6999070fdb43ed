/*
 * Opens a date picker seeded from the activity's calendar. When the user confirms, it stores the
 * chosen date as text in the activity's searchText and shows it on the date button. The picker,
 * the start fields and searchText all live on the activity, so other handlers such as the
 * share-plan click read the chosen date from there.
 */
package app.nutrition.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.cymeno.treadmill.trainer.activity.nutritioncard.AllNutritionPlanActivity;

import java.util.Calendar;

/**
 * Date picker button
 */

public class DatePickerClickListener implements View.OnClickListener{
    public final AllNutritionPlanActivity activity;

    public DatePickerClickListener(AllNutritionPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The picker opens on the date in calendar.
        activity.startYear = activity.calendar.get(Calendar.YEAR);
        activity.startMonth = activity.calendar.get(Calendar.MONTH);
        activity.startDay = activity.calendar.get(Calendar.DAY_OF_MONTH);
        activity.datePicker = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                // The picker's month is zero-based, hence the +1. There is no zero padding, so
                // monthOfYear 2 with dayOfMonth 5 ends in "-3-5".
                activity.searchText = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                activity.startDateBinding.dateButton.setText(activity.searchText);

            }
        }, activity.startYear, activity.startMonth, activity.startDay);
        // Each click builds a new dialog and replaces the activity's previous reference before
        // showing it.
        activity.datePicker.show();
    }
}
