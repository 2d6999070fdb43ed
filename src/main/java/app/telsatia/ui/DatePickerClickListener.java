/*
 * Opens a date picker for choosing a plan start date in AllWorkoutPlanActivity. The dialog starts
 * on the date held in the activity's calendar. The chosen date is written as year-month-day text
 * into filterText and shown in the plan dialog's date field. ProgramPlanClickListener later reads
 * filterText as the start date.
 */
package app.telsatia.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.cymeno.treadmill.trainer.activity.telsatia.AllWorkoutPlanActivity;

import common.util.StringFormat;

import java.util.Calendar;

public class DatePickerClickListener implements View.OnClickListener {
    public final AllWorkoutPlanActivity activity;

    public DatePickerClickListener(AllWorkoutPlanActivity allWorkoutPlanActivity) {
        this.activity = allWorkoutPlanActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // MONTH is zero-based, as
        // DatePickerDialog expects.
        this.activity.pickedYear = this.activity.calendar.get(Calendar.YEAR);
        this.activity.pickedMonth = this.activity.calendar.get(Calendar.MONTH);
        this.activity.pickedDay = this.activity.calendar.get(Calendar.DAY_OF_MONTH);
        this.activity.datePicker = new DatePickerDialog(this.activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayofMonth) {
                // DatePickerDialog reports the month zero-based, so 1 is added before the text is
                // built. For example, a pick with month 2 and day 5 puts 3 and 5 into the text.
                activity.filterText = StringFormat.newBuilder(year, "-").append(month + 1)
                        .append("-").append(dayofMonth).toString();
                activity.planDialogBinding.dateText.setText(activity.filterText);
            }
        }, this.activity.pickedYear, this.activity.pickedMonth, this.activity.pickedDay);
        this.activity.datePicker.show();
    }
}
