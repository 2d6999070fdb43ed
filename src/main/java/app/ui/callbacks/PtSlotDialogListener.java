package app.ui.callbacks;

import com.cymeno.treadmill.trainer.activity.PtSlotActivity;

import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

/**
 * Takes the slot length the trainer picks on the sheet's seek bar into the slot activity.
 */
public class PtSlotDialogListener implements OnSeekChangeListener{
    private final PtSlotActivity activity;

    public PtSlotDialogListener(PtSlotActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        activity.slotDuration = seekParams.progress;
    }
}
