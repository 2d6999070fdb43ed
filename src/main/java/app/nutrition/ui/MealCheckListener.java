/*
 * Keeps the adapter's selected-meal list in step with one row's checkbox. It adds the meal at the
 * bound position when the box is checked and removes it when unchecked.
 */
package app.nutrition.ui;

import android.widget.CompoundButton;

import com.cymeno.treadmill.trainer.model.nutritionplan.assign.MealItem;

public class MealCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final MealTypeAdapter.MealViewHolder holder;
    public final int position;

    public MealCheckListener(MealTypeAdapter.MealViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MealItem m = holder.adapter.meals.get(position);
        if (isChecked) {
            holder.adapter.selectedMeals.add(m);
        } else {
            // remove(Object) drops only the first equal element, and does nothing if the meal was
            // not selected.
            holder.adapter.selectedMeals.remove(m);
        }
    }
}
