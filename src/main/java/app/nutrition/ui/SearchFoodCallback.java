package app.nutrition.ui;

import com.cymeno.treadmill.trainer.activity.nutritioncard.NutritionSearchFoodActivity;
import com.cymeno.treadmill.trainer.model.nutrition.searchfood.SearchFoodResponse;

import app.diet.nutrition.SearchFoodAdapter;
import app.network.ResponseCallback;

import g.c.c.u;
import g.r.c.k_2;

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
        // The response is used without checking a success flag. The adapter is rebuilt from the
        // new data each time.
        SearchFoodResponse searchFoodResponse = new k_2().b(response.toString(), SearchFoodResponse.class);
        activity.foodItems = searchFoodResponse.getData();
        activity.foodAdapter = new SearchFoodAdapter(activity, activity.foodItems, activity);
        activity.recyclerView.setAdapter(activity.foodAdapter);
        // The progress dialog is dismissed on both success and error, so each search must show it
        // before the request.
        activity.progressDialog.dismiss();
    }

    @Override
    public void onError(u error) {
        activity.progressDialog.dismiss();
    }
}
