/*
 * Closes the given dialog on click. The adapter argument is not stored; only the dialog is kept.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.view.View;

public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(FeedAdapter feedAdapter, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
