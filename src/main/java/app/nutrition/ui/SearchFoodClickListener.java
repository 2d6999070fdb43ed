/*
 * Holds one search result together with the quantity field of its dialog. On click it sends the
 * item's id, the entered quantity text and the activity's current type to addFoodToDiet.
 */
package app.nutrition.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.cymeno.treadmill.trainer.activity.nutritioncard.NutritionSearchFoodActivity;
import com.cymeno.treadmill.trainer.model.nutrition.searchfood.DataItem;

/**
 * Adds the food item with the entered quantity when clicked.
 */

public class SearchFoodClickListener implements View.OnClickListener {
    public final NutritionSearchFoodActivity activity;
    public final EditText input;
    public final DataItem item;
    public final Dialog dialog;

    public SearchFoodClickListener(NutritionSearchFoodActivity activity, EditText input, DataItem item, Dialog dialog) {
        this.activity = activity;
        this.input = input;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only an exactly empty field is skipped, with no message. Whitespace or non-numeric text
        // is passed on as typed, since the quantity goes as a string.
        if (!input.getText().toString().equals("")) {
            activity.addFoodToDiet(item.getId(), input.getText().toString(), activity.type);
        }
    }
}
