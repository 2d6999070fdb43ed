package app.ui.callbacks;

import com.cymeno.treadmill.trainer.activity.PtSlotActivity;

import g.k0.a.g_2;

/**
 * Keeps a reference to the slot activity and declares no methods of its own.
 */
public class PtSlotDialogListener implements g_2{
    private final PtSlotActivity activity;

    public PtSlotDialogListener(PtSlotActivity activity) {
        this.activity=activity;
    }



}
