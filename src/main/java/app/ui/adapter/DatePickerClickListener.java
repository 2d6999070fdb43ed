/*
 * Opens a date picker seeded from the calendar held on the shared ImagePlanAdapter. The chosen
 * date is written back to that adapter's searchText and to the dialog's date field, where
 * SharePlanClickListener later reads it. ImagePlanDialogListener must have set the adapter's
 * calendar and binding before the first click.
 */
package app.ui.adapter;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

public class DatePickerClickListener implements View.OnClickListener {

    public final ImagePlanAdapter owner;

    public DatePickerClickListener(ImagePlanAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The picker is seeded from owner.calendar, which onDateSet never updates, so it reopens
        // on the calendar's date rather than on the last pick.
        owner.year = owner.calendar.get(Calendar.YEAR);
        owner.month = owner.calendar.get(Calendar.MONTH);
        owner.day = owner.calendar.get(Calendar.DAY_OF_MONTH);

        owner.datePicker = new DatePickerDialog(owner.activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, hence the +1. Nothing is zero-padded, so month
                // 0 and day 3 give text ending in "-1-3".
                owner.searchText = year + "-" + (month + 1) + "-" + dayOfMonth;
                owner.binding.dateText.setText(owner.searchText);
            }
        }, owner.year, owner.month, owner.day);

        owner.datePicker.show();
    }
}
