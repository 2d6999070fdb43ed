/*
 * Fills the food search screen from a search reply. Gson parses it into SearchFoodResponse, and
 * its data list replaces the activity's foodItems. A new SearchFoodAdapter over that list is then
 * installed on the recycler before the progress dialog closes. On a network error the dialog
 * closes, the list is cleared and a retry message is toasted.
 */
package app.nutrition.ui;

import com.cymeno.treadmill.trainer.activity.nutritioncard.NutritionSearchFoodActivity;
import com.cymeno.treadmill.trainer.model.nutrition.searchfood.SearchFoodResponse;

import app.diet.nutrition.SearchFoodAdapter;
import app.network2.ResponseCallback;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Callback for search food
 */

public class SearchFoodCallback implements ResponseCallback {
    public final NutritionSearchFoodActivity activity;

    public SearchFoodCallback(NutritionSearchFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        SearchFoodResponse searchFoodResponse = new Gson().fromJson(response.toString(), SearchFoodResponse.class);
        // Each reply replaces the list and adapter outright instead of merging with earlier
        // results.
        activity.foodItems = searchFoodResponse.getData();
        activity.foodAdapter = new SearchFoodAdapter(activity, activity.foodItems, activity);
        activity.recyclerView.setAdapter(activity.foodAdapter);
        activity.progressDialog.dismiss();
    }

    @Override
    public void onError(VolleyError error) {
        activity.progressDialog.dismiss();
        // A null adapter empties the list, so results from an earlier search are no longer shown.
        activity.recyclerView.setAdapter(null);
        Toast.makeText(activity, "Could not load foods. Please try again.", Toast.LENGTH_SHORT).show();
    }
}
