/*
 * Applies a choice from the unit dialog: the tapped index picks both the display name shown in
 * tvMeasure and the numeric id stored as measureId. This relies on unitNames and unitIds being
 * parallel lists, as FoodDefaultsCallback fills them.
 */
package app.nutrition.ui;

import android.content.DialogInterface;

import com.cymeno.treadmill.trainer.activity.nutritioncard.AddCustomFoodActivity;

/**
 * Click listener for the unit choice dialog
 */

public class FoodChoiceListener implements DialogInterface.OnClickListener {
    public final AddCustomFoodActivity activity;

    public FoodChoiceListener(AddCustomFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
                    activity.binding.tvMeasure.setText(activity.unitNames.get(i));
                activity.measureId = activity.unitIds.get(i);
    }
}
