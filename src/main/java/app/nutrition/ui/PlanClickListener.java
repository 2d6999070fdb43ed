package app.nutrition.ui;

import android.view.View;

import app.nutrition.ui.AllPlanSectionAdapter.AllPlanItemAdapter;

import com.cymeno.treadmill.trainer.activity.nutritioncard.NutritionPlanActivity;

/**
 * To handle plan click
 */

public class PlanClickListener implements View.OnClickListener {
    public final AllPlanItemAdapter adapter;
    public final int position;

    public PlanClickListener(AllPlanItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AllPlanSectionAdapter outerSection = adapter.getOuterSection();
        // The section adapter's activity opens the plan screen. The literal
        // 1 and this item's section index are passed along.
        outerSection.activity.startActivity(NutritionPlanActivity.createIntent(outerSection.activity, adapter.items.get(position), 1, adapter.section));
    }
}
