package app.telsatia.ui;

import android.view.View;

import com.cymeno.treadmill.trainer.activity.telsatia.TelsaTiaActivity;

/**
 * Closes activity.bottomSheet, which must already be set by the time this listener fires.
 */
public class DismissDialogListener implements View.OnClickListener {
    public final TelsaTiaActivity activity;

    public DismissDialogListener(TelsaTiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.bottomSheet.dismiss();
    }
}
