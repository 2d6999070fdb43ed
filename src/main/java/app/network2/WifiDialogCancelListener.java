package app.network2;

import android.view.View;

/**
 * Handles the cancel button of WifiSetDialog.
 */
public class WifiDialogCancelListener implements View.OnClickListener {
    public final WifiSetDialog dialog;

    public WifiDialogCancelListener(WifiSetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes only after setListener has given it a non-null listener; without one
        // the click does nothing.
        if (dialog.listener != null) {
            dialog.dismiss();
        }
    }
}
