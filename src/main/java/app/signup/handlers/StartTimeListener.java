package app.signup.handlers;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TimePicker;

import com.cymeno.treadmill.trainer.fragment.signup.SixStepFragment;

import app.databinding.SlotsDialogBinding;

import java.util.Calendar;

/**
 * Opens a time picker on click and writes the chosen start time, in 12-hour text, into the slots
 * dialog's startTime field. The picker opens at the current time. binding must be the same sheet
 * the EndTimeListener writes to.
 */
public class StartTimeListener implements View.OnClickListener {
    public final SixStepFragment fragment;
    public final SlotsDialogBinding binding;

    @Override
    public void onClick(View v) {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // The fragment's activity hosts the picker, so it must be set before the click.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this.fragment.activity,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                        String AM_PM;
                        // Hours 13–23 become 1–11 PM and 12 stays 12 PM. Hour 0 becomes 12 and is
                        // marked AM, so 0:05 shows as "12 : 05 AM".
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
                        // Adds a leading zero below 10, so minute 9 becomes "09".
                        if (minute < 10) {
                            sMinute = "0" + minute;
                        } else {
                            sMinute = "" + minute;
                        }

                        // For example 9:30 keeps hour 9 with AM and shows "9 : 30 AM".
                        binding.startTime.setText(hourOfDay + " : " + sMinute + " " + AM_PM);
                    }
                }, hour, minute, true);
        timePickerDialog.setTitle("Select Start Time");
        timePickerDialog.show();
    }

    public StartTimeListener(SixStepFragment fragment, SlotsDialogBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
}
