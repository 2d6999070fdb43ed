package app.telsatia.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.cymeno.treadmill.trainer.activity.telsatia.AllWorkoutPlanActivity;

import common.util.StringFormat;

/**
 * Opens a date picker seeded from the activity's calendar and stores the chosen date as the filter
 * text.
 */
public class DatePickerClickListener implements View.OnClickListener {
    public final AllWorkoutPlanActivity activity;

    public DatePickerClickListener(AllWorkoutPlanActivity allWorkoutPlanActivity) {
        this.activity = allWorkoutPlanActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based, as
        // DatePickerDialog expects.
        this.activity.selectedIndex = this.activity.calendar.get(1);
        this.activity.tempIndex = this.activity.calendar.get(2);
        this.activity.flagValue = this.activity.calendar.get(5);
        this.activity.datePicker = new DatePickerDialog(this.activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayofMonth) {
                // The picker month is zero-based, so month index 2 is written as 3. Month and day
                // are not zero-padded.
                activity.filterText = StringFormat.newBuilder(year, "-").append(month + 1)
                        .append("-").append(dayofMonth).toString();
                activity.planDialogBinding.dateText.setText(activity.filterText);
            }
        }, this.activity.selectedIndex, this.activity.tempIndex, this.activity.flagValue);
        this.activity.datePicker.show();
    }
}
