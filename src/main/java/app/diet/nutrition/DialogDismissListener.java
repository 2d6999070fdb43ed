/*
 * Closes one dialog when the view it is set on is clicked; only the dialog passed to the
 * constructor is kept and dismissed.
 */
package app.diet.nutrition;

import android.app.Dialog;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.nutrition.SearchFoodActivity;

public class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissListener(SearchFoodActivity searchFoodActivity, Dialog dialog) {
        this.dialog= dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
