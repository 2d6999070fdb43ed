/*
 * Starts sharing a nutrition plan once a start date and at least one meal are chosen. The date is
 * the searchText set by the date picker, the meals are the activity's mealItems, and the repeat
 * count comes from etRepeatTimes. All of them go as extras to ShareWorkoutPlanActivity with the
 * plan and the type "type_nutrition". A missing date or meal produces a toast and leaves the
 * dialog open.
 */
package app.nutrition.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.telsatia.ShareWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.activity.nutritioncard.AllNutritionPlanActivity;
import com.cymeno.treadmill.trainer.model.nutritionplan.create.NutritionInfo;

import java.io.Serializable;

/**
 * Share plan button handler
 */

public class SharePlanClickListener implements View.OnClickListener {
    public final AllNutritionPlanActivity activity;
    public final NutritionInfo info;

    public SharePlanClickListener(AllNutritionPlanActivity activity, NutritionInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        // The date is checked first, so with neither a date nor meals only "Select Date" appears.
        if (activity.searchText.isEmpty()) {
            // shows a message if the user has not selected a date
            Toast.makeText(activity, "Select Date", Toast.LENGTH_SHORT).show();
        } else {
            if (!activity.mealItems.isEmpty()) {
                // The dialog closes only on the path that goes on to start the share screen.
                activity.dialog.dismiss();
                String times = activity.startDateBinding.etRepeatTimes.getText().toString();
                // An empty repeat field means 1. Other non-numeric text also falls back to 1.
                int repeatTimes;
                try {
                    // For example, "3" gives 3. Zero or negative input such as "0" also parses and
                    // is passed on unchanged.
                    repeatTimes = times.equals("") ? 1 : Integer.parseInt(times);
                } catch (NumberFormatException e) {
                    repeatTimes = 1;
                }
                // The Serializable cast requires mealItems to be a serializable list at runtime.
                // plan_name carries the whole NutritionInfo object, not just its name.
                activity.startActivity(new Intent(activity.getApplicationContext(), ShareWorkoutPlanActivity.class)
                        .putExtra("start_date", activity.searchText)
                        .putExtra("type", "type_nutrition")
                        .putExtra("type_of_meals", (Serializable) activity.mealItems)
                        .putExtra("plan_name", info)
                        .putExtra("repeat", repeatTimes));
            } else {
                Toast.makeText(activity, "Select at least one meal", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
