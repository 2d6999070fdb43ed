/*
 * Recomputes the food's calories and macros as the user types a quantity into the add-food dialog.
 * On each text change it divides the entered quantity by the food's serving volume and scales the
 * item's stored calories, protein, fat and carbohydrates. It writes the results into four
 * TextViews. The constructor keeps the item, the quantity field and those views; the activity
 * argument is not stored. Only onTextChanged does work.
 */
package app.diet.nutrition;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.cymeno.treadmill.trainer.activity.nutrition.SearchFoodActivity;
import com.cymeno.treadmill.trainer.model.nutrition.searchfood.DataItem;

public class NutritionTextWatcher implements TextWatcher {

    public final DataItem item;
    public final EditText quantityInput;
    public final TextView calorieView;
    public final TextView proteinView;
    public final TextView fatView;
    public final TextView carbView;

    public NutritionTextWatcher(SearchFoodActivity activity, DataItem dataItem, EditText quantityInput, TextView calorie, TextView protein, TextView fat,TextView carbs) {
       this.item=dataItem;
       this.quantityInput=quantityInput;
       this.calorieView=calorie;
       this.proteinView=protein;
       this.fatView=fat;
       this.carbView=carbs;

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Every keystroke is written to the log under the tag "charseq".
        Log.i("charseq",charSequence.toString());
        double carbValue,calorieValue,fatValue,proteinValue,volumeValue,quantityValue;
        // An empty field, or a food with no serving volume, shows the food's stored per-serving values.
        if(!charSequence.toString().equals("") && item.getVolume() > 0){
            // Values are kept as doubles, so partial servings count; the labels show whole numbers,
            // as the dialog's first values do. Quantity 250, volume 100, calories 52.6: 2.5 × 52.6 = 131.
            carbValue= item.getCarbohydrates();
            calorieValue= item.getCalories();
            fatValue= item.getFats();
            proteinValue= item.getProtiens();
            volumeValue=item.getVolume();
            try {
                // The value is parsed from the field itself rather than the callback's text.
                quantityValue =Double.parseDouble(quantityInput.getText().toString());
            } catch (NumberFormatException e) {
                // Text that is not a number, such as "." or "-", returns early and leaves the
                // labels showing their previous values.
                return;
            }

            // Scale the per-serving values by the number of servings entered
            calorieView.setText(""+(int)((quantityValue/volumeValue)*calorieValue));
            proteinView.setText(""+(int)((quantityValue/volumeValue)*proteinValue));
            fatView.setText(""+(int)((quantityValue/volumeValue)*fatValue));
            carbView.setText(""+(int)((quantityValue/volumeValue)*carbValue));
        }else {
            // Here the stored values are written without the int cast used in the scaled branch.
            calorieView.setText(""+item.getCalories());
            proteinView.setText(""+item.getProtiens());
            fatView.setText(""+item.getFats());
            carbView.setText(""+item.getCarbohydrates());
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {}



}
