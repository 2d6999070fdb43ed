/*
 * Click handler that dismisses the alert dialog passed to its constructor whenever the view it is
 * set on is clicked.
 */
package app.ui.callbacks;

import android.app.AlertDialog;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.MainActivity;

public class AlertDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public AlertDismissListener(MainActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
