/*
 * Click handler that dismisses the dialog it was built with; the post form uses it for its cancel
 * button.
 */
package app.addmember;

import android.app.Dialog;
import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(FeedsFragment feedsFragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
