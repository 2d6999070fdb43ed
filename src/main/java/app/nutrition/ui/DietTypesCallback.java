/*
 * Fills the meal-type list in the start-date dialog of the all-plans screen from a server reply.
 * On success the loading spinner gives way to the title, list and confirm button, and a
 * MealTypeAdapter is built over the returned meals. On a false success flag or a network error the
 * spinner is hidden and a toast reports the failure.
 */
package app.nutrition.ui;

import android.view.View;
import android.widget.Toast;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;
import com.android.volley.VolleyError;
import com.cymeno.treadmill.trainer.activity.nutritioncard.AllNutritionPlanActivity;
import com.cymeno.treadmill.trainer.model.nutritionplan.assign.TypesOfMealResponse;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

public class DietTypesCallback implements ResponseCallback {
    public final AllNutritionPlanActivity activity;

    public DietTypesCallback(AllNutritionPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        TypesOfMealResponse resp = new Gson().fromJson(response.toString(), TypesOfMealResponse.class);
        if (resp.isSuccess()) {
            activity.startDateBinding.pbMeals.setVisibility(View.GONE);
            activity.startDateBinding.tvMealsTitle.setVisibility(View.VISIBLE);
            activity.startDateBinding.rvMeals.setVisibility(View.VISIBLE);
            activity.startDateBinding.confirmButton.setVisibility(View.VISIBLE);

            // activity.mealItems is handed to the adapter as its selection list, so each checkbox
            // change made through MealCheckListener edits the activity's list directly. A new
            // adapter replaces any earlier one on each successful reply.
            activity.listAdapter = new MealTypeAdapter(resp.getData(), activity.mealItems);
            activity.startDateBinding.rvMeals.setAdapter(activity.listAdapter);
        } else {
            activity.startDateBinding.pbMeals.setVisibility(View.GONE);
            Toast.makeText(activity, "Could not load meal types", Toast.LENGTH_SHORT).show();
            activity.getApplicationContext();
            SimpleDateFormat dateFormat = CommonMethods.dateFormat;
        }
    }

    @Override
    public void onError(VolleyError error) {
        error.getMessage();
        activity.startDateBinding.pbMeals.setVisibility(View.GONE);
        Toast.makeText(activity, "Could not load meal types", Toast.LENGTH_SHORT).show();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
