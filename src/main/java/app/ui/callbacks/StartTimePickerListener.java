/*
 * Opens a 24-hour time picker, preset to the current time, when the start-time view is clicked.
 * The chosen time is shown in the binding's start-time text and stored on the activity as an
 * hour:minute:seconds string with seconds fixed at 00.
 */
package app.ui.callbacks;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TimePicker;

import com.cymeno.treadmill.trainer.activity.PtSlotActivity;

import app.databinding.PtSlotBinding;

import java.util.Calendar;

public class StartTimePickerListener implements View.OnClickListener {
    public final PtSlotActivity activity;
    public final PtSlotBinding binding;

    public StartTimePickerListener(PtSlotActivity activity, PtSlotBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker = new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                // Minutes below 10 get a leading zero, so 9:05 becomes "05"; the hour is left
                // unpadded.
                String minute = selectedMinute < 10 ? "0" + selectedMinute : selectedMinute + "";

                // The displayed text has spaces around the first colon, for example "9 : 05:00",
                // while startTime is stored as "9:05:00".
                binding.tvStartTime.setText(selectedHour + " : " + minute + ":00");
                activity.startTime = selectedHour + ":" + minute + ":00";

            }
        }, hour, minute, true);//Yes 24 hour time
        mTimePicker.setTitle("Select Start Time");
        mTimePicker.show();
    }
}
