package app.ui.callbacks;

import com.cymeno.treadmill.trainer.activity.PtSlotActivity;

import com.warkiz.widget.OnSeekChangeListener;

/**
 * Keeps a reference to the slot activity and declares no methods of its own.
 */
public class PtSlotDialogListener implements OnSeekChangeListener{
    private final PtSlotActivity activity;

    public PtSlotDialogListener(PtSlotActivity activity) {
        this.activity=activity;
    }



}
