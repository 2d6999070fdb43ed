/*
 * Handles the Update button of the critical-update dialog by calling the main activity's
 * rateOnGooglePlay, whichever button index is passed in.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.cymeno.treadmill.trainer.activity.MainActivity;

public class MainUpdateDialogListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;

    public MainUpdateDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.rateOnGooglePlay();
    }
}
