/*
 * Dialog button handler that closes the dialog and then cancels the pending Dexter permission
 * request held in its token.
 */
package app.addmember;

import android.content.DialogInterface;

import com.karumi.dexter.PermissionToken;

public class PermissionCancelListener implements DialogInterface.OnClickListener {

    public final PermissionToken token;

    public PermissionCancelListener(final TrainerProfileFragment controller, final PermissionToken token) {
        this.token = token;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        token.cancelPermissionRequest();
    }

}
