/*
 * Dismiss handler for a permission dialog: whenever the dialog is dismissed, it cancels the
 * pending Dexter permission request held in its token.
 */
package app.addmember;

import android.content.DialogInterface;

import com.karumi.dexter.PermissionToken;

public class PermissionDismissListener implements DialogInterface.OnDismissListener {

    public final PermissionToken token;

    public PermissionDismissListener(final TrainerProfileFragment controller, final PermissionToken token) {
        this.token = token;
    }

    @Override
    public void onDismiss(final DialogInterface d) {
        token.cancelPermissionRequest();
    }

}
