/*
 * Click handler that closes the dialog it was given; the filter dialog's cancel button uses it, so
 * the saved filter flags stay unchanged.
 */
package app.addmember;

import android.app.Dialog;
import android.view.View;

public class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(MembersFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
