/*
 * Dismisses the activity's shared bottom sheet dialog on tap, looking the dialog up on the
 * activity only when the click happens.
 */
package app.nutrition.ui;

import android.view.View;

import com.cymeno.treadmill.trainer.activity.nutritioncard.NutritionPlanActivity;

public class DismissDialogClickListener implements View.OnClickListener {

    public final NutritionPlanActivity activity;

    public DismissDialogClickListener(NutritionPlanActivity nutritionPlanActivity) {
        activity = nutritionPlanActivity;
    }

    @Override
    public void onClick(View v) {
        activity.bottomSheetDialog.dismiss();
    }
}
