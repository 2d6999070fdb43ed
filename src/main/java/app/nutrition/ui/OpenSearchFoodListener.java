/*
 * Opens the food search screen for one meal section of the plan being edited. It passes the
 * program id, the activity's current day and the section's meal type as intent extras.
 */
package app.nutrition.ui;

import android.content.Intent;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.nutritioncard.NutritionPlanActivity;
import com.cymeno.treadmill.trainer.activity.nutritioncard.NutritionSearchFoodActivity;
import com.cymeno.treadmill.trainer.model.nutritionplan.getallnutritionplandiest.DietItem;

public class OpenSearchFoodListener implements View.OnClickListener {
    public final DietPlanAdapter owner;
    public final int position;
    public final DietItem dietItem;

    public OpenSearchFoodListener(DietPlanAdapter owner, int position, DietItem dietItem) {
        this.owner = owner;
        this.position = position;
        this.dietItem = dietItem;
    }

    @Override
    public void onClick(View v) {
        DietPlanAdapter.ItemActionListener host = owner.listener;
        int type = dietItem.getType();
        // The adapter's listener must be a NutritionPlanActivity; its programInfo and currentDay
        // supply two of the extras.
        NutritionPlanActivity activity = (NutritionPlanActivity) host;
        Intent intent = new Intent(activity, NutritionSearchFoodActivity.class);
        intent.putExtra("programId", activity.programInfo.getId());
        intent.putExtra("currentDay", activity.currentDay);
        // The type comes from the DietItem captured for this row, not from position.
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
}
