/*
 * Opens a time picker on click and writes the chosen end time, in 12-hour text, into the slots
 * dialog's endTime field. The picker starts at the current hour and minute. binding must be the
 * sheet whose field should show the result.
 */
package app.signup.handlers;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TimePicker;

import com.cymeno.treadmill.trainer.fragment.signup.SixStepFragment;

import app.databinding.SlotsDialogBinding;

import java.util.Calendar;

public class EndTimeListener implements View.OnClickListener {
    public final SixStepFragment fragment;
    public final SlotsDialogBinding binding;

    @Override
    public void onClick(View v) {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // The picker's activity comes from the fragment, so the fragment must have it set before
        // the click.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this.fragment.activity,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                        String AM_PM;
                        // Hours 13–23 map to 1–11 PM and noon stays 12 PM. Midnight becomes hour
                        // 12 with AM, e.g. "12 : 30 AM".
                        if (hourOfDay > 12) {
                            AM_PM = "PM";
                            hourOfDay -= 12;
                        } else if (hourOfDay == 12) {
                            AM_PM = "PM";
                        } else {
                            AM_PM = "AM";
                            if (hourOfDay == 0) {
                                hourOfDay = 12;
                            }
                        }

                        String sMinute;
                        // Pads single-digit minutes, so 5 becomes "05".
                        if (minute < 10) {
                            sMinute = "0" + minute;
                        } else {
                            sMinute = "" + minute;
                        }

                        // For example 18:05 gives hour 6 with PM and minute "05", shown as "6 : 05
                        // PM".
                        binding.endTime.setText(hourOfDay + " : " + sMinute + " " + AM_PM);
                    }
                }, hour, minute, true);
        timePickerDialog.setTitle("Select End Time");
        timePickerDialog.show();
    }

    public EndTimeListener(SixStepFragment fragment, SlotsDialogBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
}
