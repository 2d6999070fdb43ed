/*
 * Recomputes the calorie, protein, fat and carbohydrate figures of one searched food as the amount
 * field changes. The item's values are taken as belonging to its volume, so each one is scaled by
 * amount divided by volume. Clearing the field puts the item's own values back. Only onTextChanged
 * does any work; the other two TextWatcher methods are empty.
 */
package app.nutrition.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.cymeno.treadmill.trainer.activity.nutritioncard.NutritionSearchFoodActivity;
import com.cymeno.treadmill.trainer.model.nutrition.searchfood.DataItem;

public class NutritionTextWatcher implements TextWatcher {
    public final DataItem item;
    public final EditText amountInput;
    public final TextView caloriesView, proteinView, fatsView, carbsView;

    public NutritionTextWatcher(NutritionSearchFoodActivity activity, DataItem item, EditText amountInput, TextView caloriesView, TextView proteinView, TextView fatsView, TextView carbsView) {
        this.item = item;
        this.amountInput = amountInput;
        this.caloriesView = caloriesView;
        this.proteinView = proteinView;
        this.fatsView = fatsView;
        this.carbsView = carbsView;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    @Override public void afterTextChanged(Editable s) { }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        Log.i("charseq",charSequence.toString());
        // Emptiness is tested on the changed text, but the number is read from amountInput.
        if (!charSequence.toString().equals("")) {
            Double carbs = item.getCarbohydrates();
            Double calories = item.getCalories();
            Double fats = item.getFats();
            Double protein = item.getProtiens();
            Double volume = item.getVolume();
            Double amount;
            try {
                amount = Double.parseDouble(amountInput.getText().toString());
            } catch (NumberFormatException e) {
                // Text that is not a number, such as "." or "-", leaves the four views showing
                // their previous values.
                return;
            }

            // Scale each nutrient by the entered amount relative to the item's volume
            caloriesView.setText(new StringBuilder("").append(calories * (amount / volume)).toString());
            proteinView.setText(new StringBuilder("").append(protein * (amount / volume)).toString());
            fatsView.setText(new StringBuilder("").append(fats * (amount / volume)).toString());
            carbsView.setText(new StringBuilder("").append(carbs * (amount / volume)).toString());
        } else {
            caloriesView.setText(item.getCalories() + "");
            proteinView.setText(item.getProtiens() + "");
            fatsView.setText(item.getFats() + "");
            carbsView.setText(item.getCarbohydrates() + "");
        }
    }
}
