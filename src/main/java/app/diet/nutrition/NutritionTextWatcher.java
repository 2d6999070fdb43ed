package app.diet.nutrition;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.cymeno.treadmill.trainer.activity.nutrition.SearchFoodActivity;
import com.cymeno.treadmill.trainer.model.nutrition.searchfood.DataItem;

/**
 * Updates the four nutrient labels as the quantity is typed, scaled against one food's serving
 * volume.
 */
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
        Log.i("charseq",charSequence.toString());
        int carbValue,calorieValue,fatValue,proteinValue,volumeValue,quantityValue;
        // An empty field shows the food's stored per-serving values, without truncation.
        if(!charSequence.toString().equals("")){
            // Every value is truncated before scaling, and quantity/volume is integer division.
            // Quantity 250, volume 100, calories 52.6: 250/100 = 2, and 2 × 52 = 104. Any quantity
            // below the volume gives 0.
            carbValue= (int)item.getCarbohydrates();
            calorieValue= (int)item.getCalories();
            fatValue= (int)item.getFats();
            proteinValue= (int)item.getProtiens();
            volumeValue=(int)item.getVolume();
            quantityValue =Integer.parseInt(quantityInput.getText().toString());

            // Scale the per-serving values by the number of whole servings entered
            calorieView.setText(""+((quantityValue/volumeValue)*calorieValue));
            proteinView.setText(""+((quantityValue/volumeValue)*proteinValue));
            fatView.setText(""+((quantityValue/volumeValue)*fatValue));
            carbView.setText(""+((quantityValue/volumeValue)*carbValue));
        }else {
            calorieView.setText(""+item.getCalories());
            proteinView.setText(""+item.getProtiens());
            fatView.setText(""+item.getFats());
            carbView.setText(""+item.getCarbohydrates());
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {}



}
