/*
 * Receives the food search response for SearchFoodActivity. On success it maps the JSON into a
 * SearchFoodResponse with Gson. It then stores the resulting list on the activity and builds a new
 * SearchFoodAdapter that uses the activity as its click listener. Finally it attaches that adapter
 * to the activity's RecyclerView and closes the progress dialog.
 */
package app.diet.nutrition;

import com.cymeno.treadmill.trainer.activity.nutrition.SearchFoodActivity;
import com.cymeno.treadmill.trainer.model.nutrition.searchfood.SearchFoodResponse;

import android.widget.Toast;

import com.android.volley.VolleyError;
import app.network2.ResponseCallback;

import org.json.JSONObject;

public class SearchFoodCallback implements ResponseCallback {
    public final SearchFoodActivity activity;
    public SearchFoodCallback(SearchFoodActivity searchFoodActivity){
        this.activity = searchFoodActivity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        com.google.gson.Gson jsonMapper = new com.google.gson.Gson();
        SearchFoodResponse searchFoodResponse = jsonMapper.fromJson(response.toString(), SearchFoodResponse.class);

        // The activity's list is replaced wholesale; the previous adapter and its items are
        // discarded.
        activity.foodItems=searchFoodResponse.getData();
        activity.foodAdapter =new SearchFoodAdapter(activity,activity.foodItems,activity);
        activity.recyclerView.setAdapter(activity.foodAdapter);
        // The dialog is closed only after the new adapter is attached.
        activity.progressDialog.dismiss();
    }

    /**
     * Failures close the dialog, empty the list and show a message.
     */
    @Override
    public void onError(VolleyError error) {
        activity.progressDialog.dismiss();
        activity.recyclerView.setAdapter(null);
        Toast.makeText(activity, "Could not load foods. Please try again.", Toast.LENGTH_SHORT).show();
    }
}
