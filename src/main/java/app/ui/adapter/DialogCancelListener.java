/*
 * Closes the given dialog on click with cancel, which also runs any cancel listener set on that
 * dialog.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.view.View;

public class DialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCancelListener(MeetingAdapter meetingAdapter, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
