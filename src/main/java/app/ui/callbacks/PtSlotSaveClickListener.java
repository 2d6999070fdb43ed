package app.ui.callbacks;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.PtSlotActivity;

/**
 * Saves the slot details only when every required field is set.
 */
public class PtSlotSaveClickListener implements View.OnClickListener {
            private final PtSlotActivity activity;

            public PtSlotSaveClickListener(PtSlotActivity activity) {
                this.activity = activity;
            }

            @Override
            public void onClick(View view) {
                // Start time, end time and days must be non-empty and duration non-zero; otherwise only a
                // toast is shown.
                if (activity.endTime.isEmpty() || activity.startTime.isEmpty() ||
                        activity.selectedDays.isEmpty() || activity.slotDuration == 0) {
                    Toast.makeText(activity, "Fill All Fields", Toast.LENGTH_SHORT).show();
                } else {

                    activity.savePtDetails();
                }
            }
        }
