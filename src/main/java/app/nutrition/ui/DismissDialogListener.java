/*
 * Closes the dialog given at construction when the attached view is clicked; the activity argument
 * is not stored.
 */
package app.nutrition.ui;

import android.app.Dialog;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.nutritioncard.NutritionSearchFoodActivity;

public class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(NutritionSearchFoodActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override public void onClick(View v) {
        dialog.dismiss();
    }
}
