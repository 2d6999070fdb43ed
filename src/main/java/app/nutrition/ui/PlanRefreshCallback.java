/*
 * Parses a server reply into Response. On success it reloads the activity's diet through
 * loadNutritionDiet, and otherwise it shows a toast. The progress bar is hidden both then and on a
 * network error.
 */
package app.nutrition.ui;

import android.view.View;
import android.widget.Toast;

import app.network2.ResponseCallback;

import com.cymeno.treadmill.trainer.activity.nutritioncard.NutritionPlanActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import org.json.JSONObject;

public class PlanRefreshCallback implements ResponseCallback {

    public final NutritionPlanActivity activity;

    public PlanRefreshCallback(NutritionPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject object) {
        String response = object.toString();
        Gson mapper = new Gson();
        Response programResponse = mapper.fromJson(response, Response.class);
        if (programResponse.isSuccess()) {
            activity.loadNutritionDiet();
        } else {
            Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
        // Runs after both branches, so the indicator is cleared whether or not the reload starts.
        activity.binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(VolleyError error) {
        activity.binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();

    }
}
