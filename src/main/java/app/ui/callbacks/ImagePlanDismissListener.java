/*
 * Click handler that dismisses the dialog given to its constructor whenever the view it is set on
 * is clicked.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.ImagePlanActivity;

public class ImagePlanDismissListener implements View.OnClickListener{

    public final Dialog dialog;

    public ImagePlanDismissListener(ImagePlanActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
