/*
 * Opens the food search screen for one meal of the diet plan. The adapter creates one listener per
 * bound row and passes that row's DietsItem. On click, the listener takes the hosting activity
 * from the adapter's listener and starts SearchFoodActivity with three extras: the activity's
 * member, its current date, and the clicked item's type.
 */
package app.diet.nutrition;

import android.content.Intent;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.nutrition.NutritionActivity;
import com.cymeno.treadmill.trainer.activity.nutrition.SearchFoodActivity;
import com.cymeno.treadmill.trainer.model.nutrition.DietsItem;

public class DietAddFoodListener implements View.OnClickListener {

public final DietPlanAdapter adapter;
public final int position;
public final DietsItem dietItem;

    public DietAddFoodListener(DietPlanAdapter adapter, int position, DietsItem dietItem) {
        this.adapter = adapter;
        this.position = position;
        this.dietItem = dietItem;
    }

    @Override
    public void onClick(View v) {
        DietPlanAdapter.DietActionListener listener = adapter.listener;
        int type = dietItem.getType();
        // The adapter's listener is the hosting NutritionActivity.
        NutritionActivity activity = (NutritionActivity) listener;
        // If the adapter was built with a listener that is not a NutritionActivity, the cast above
        // throws ClassCastException and no screen opens.
        Intent intent = new Intent(activity, SearchFoodActivity.class);
        intent.putExtra("member", activity.member);
        intent.putExtra("current_date", activity.currentDate);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
}
