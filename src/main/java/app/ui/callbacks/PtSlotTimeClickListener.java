/*
 * Lets the trainer pick a slot end time. A click opens a 24-hour TimePickerDialog seeded with the
 * current hour and minute. The chosen time is written to the tvEndTime label of the given binding
 * and to the activity's endTime. PtSlotSaveClickListener checks endTime for emptiness before
 * saving, so a time must be picked first.
 */
package app.ui.callbacks;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TimePicker;

import com.cymeno.treadmill.trainer.activity.PtSlotActivity;

import app.databinding.PtSlotBinding;

import java.util.Calendar;

/**
 * Opens a 24-hour time picker and stores the chosen end time both on screen and in the activity's
 * endTime.
 */
public class PtSlotTimeClickListener implements View.OnClickListener {
            private final PtSlotActivity activity;
            private final PtSlotBinding timeSlotView;

            public PtSlotTimeClickListener(PtSlotActivity activity, PtSlotBinding binding) {
                this.activity = activity;
                this.timeSlotView = binding;
            }

            @Override
            public void onClick(View view) {
                // The picker opens at the current time of day read from the device clock in the
                // default time zone.
                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker = new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        // Minutes under 10 get a leading zero, so 9:05 becomes 9:05:00 rather than
                        // 9:5:00; the hour itself is never padded.
                        String paddedMinute = (selectedMinute<10)?"0"+selectedMinute:""+selectedMinute;
                        // The label puts spaces around the first colon ("14 : 30:00"); endTime
                        // keeps the compact "14:30:00".
                        timeSlotView.tvEndTime.setText(  selectedHour + " : " + paddedMinute +":00");
                        // Seconds are always fixed at 00; picking 7:30 stores endTime as 7:30:00.
                        activity.endTime = selectedHour + ":" + paddedMinute +":00";
                    }
                }, hour, minute, true);//Yes 24 hour time
                mTimePicker.setTitle("Select End Time");
                mTimePicker.show();
            }
        }
