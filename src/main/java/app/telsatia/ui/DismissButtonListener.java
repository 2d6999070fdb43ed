package app.telsatia.ui;

import android.view.View;

import com.cymeno.treadmill.trainer.activity.telsatia.TelsaTiaActivity;

/**
 * Dismisses activity.bottomSheet, the same as DismissDialogListener. The dialog must be set before the
 * click.
 */
public class DismissButtonListener implements View.OnClickListener {
    public final TelsaTiaActivity activity;

    public DismissButtonListener(TelsaTiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.bottomSheet.dismiss();
    }
}
