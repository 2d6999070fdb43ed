/*
 * Dialog button handler that closes the dialog and then lets Dexter go on with the pending
 * permission request, which shows the system prompt.
 */
package app.addmember;

import android.content.DialogInterface;

import com.karumi.dexter.PermissionToken;

public class PermissionContinueListener implements DialogInterface.OnClickListener {

    public final PermissionToken token;

    public PermissionContinueListener(final TrainerProfileFragment controller, final PermissionToken token) {
        this.token = token;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        token.continuePermissionRequest();
    }

}
