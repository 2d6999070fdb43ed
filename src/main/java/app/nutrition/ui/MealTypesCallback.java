/*
 * Loads the meal types shown in the start-date dialog of the assign-plan screen from a server
 * reply. On success the spinner is hidden, the title, list and confirm button are shown, and a
 * MealTypeAdapter is built over the returned meals. On a false success flag or a network error the
 * spinner is hidden and a toast reports the failure.
 */
package app.nutrition.ui;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.cymeno.treadmill.trainer.activity.nutritioncard.AssignNutritionPlanActivity;
import com.cymeno.treadmill.trainer.model.nutritionplan.assign.TypesOfMealResponse;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;

public class MealTypesCallback implements ResponseCallback {
    public final AssignNutritionPlanActivity activity;

    public MealTypesCallback(AssignNutritionPlanActivity activity) {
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

            // The adapter shares activity.mealItems as its selection list, so checking a meal adds
            // it straight to the list that AssignPlanClickListener later checks for emptiness and
            // sends as the diet types.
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
