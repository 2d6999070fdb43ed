/*
 * Dismisses the activity's shared bottom sheet dialog when the attached view is tapped, reading
 * the dialog from the activity at click time.
 */
package app.nutrition.ui;

import android.view.View;

import com.cymeno.treadmill.trainer.activity.nutritioncard.NutritionPlanActivity;

public class CloseDialogClickListener implements View.OnClickListener {

    public final NutritionPlanActivity activity;

    public CloseDialogClickListener(NutritionPlanActivity nutritionPlanActivity) {
        activity = nutritionPlanActivity;
    }

    @Override
    public void onClick(View v) {
        activity.bottomSheetDialog.dismiss();
    }
}
