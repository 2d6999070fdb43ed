/*
 * Submits the food chosen in the quantity dialog to the diet. On click, if the quantity field is
 * not empty, it calls the activity's addFoodToDiet with the item's id, the quantity exactly as
 * typed, and the activity's current type. An empty field makes the click do nothing.
 */
package app.diet.nutrition;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.cymeno.treadmill.trainer.activity.nutrition.SearchFoodActivity;
import com.cymeno.treadmill.trainer.model.nutrition.searchfood.DataItem;

public class SearchFoodAddListener implements View.OnClickListener {
    public final SearchFoodActivity activity;
    public final EditText quantityInput;
    public final DataItem item;
    public final Dialog dialog;

    public SearchFoodAddListener(SearchFoodActivity activity, EditText quantityInput, DataItem item, Dialog dialog) {
        this.activity=activity;
        this.quantityInput=quantityInput;
        this.item=item;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        if(!quantityInput.getText().toString().equals("")) {
            // The quantity is passed on as a string, so non-numeric text that is not empty is
            // still forwarded.
            activity.addFoodToDiet(item.getId(),quantityInput.getText().toString(),activity.type);
        }
    }
}
