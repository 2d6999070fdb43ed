/*
 * Negative-button handler for the permissions dialog. It only cancels the dialog and leaves the
 * activity open.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.cymeno.treadmill.trainer.activity.LiveClassWorkoutActivity;

public class LiveClassDialogCancelListener implements DialogInterface.OnClickListener {
    public LiveClassDialogCancelListener(LiveClassWorkoutActivity activity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
