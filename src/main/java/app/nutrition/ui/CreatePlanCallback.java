/*
 * Handles the reply to creating a nutrition plan. Gson parses the JSON into
 * CreateNutritionResponse. On success the returned plan data opens NutritionPlanActivity with the
 * trailing arguments 0 and 0, and otherwise the server message is toasted. On a network error only
 * the activity's progress bar is hidden.
 */
package app.nutrition.ui;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.nutritioncard.AllNutritionPlanActivity;
import com.cymeno.treadmill.trainer.activity.nutritioncard.NutritionPlanActivity;
import com.cymeno.treadmill.trainer.model.nutritionplan.create.CreateNutritionResponse;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

/**
 * Callback for the nutrition plan creation
 */

public class CreatePlanCallback implements ResponseCallback {
    public final AllNutritionPlanActivity activity;

    public CreatePlanCallback(AllNutritionPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(VolleyError pError) {
        activity.activityBinding.progressBar.setVisibility(View.GONE);
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }

    @Override
    public void onSuccess(JSONObject response) {
        // Gson maps fields by name, so keys missing from the reply leave their fields at default
        // values instead of failing.
        CreateNutritionResponse createNutritionResponse = new Gson().fromJson(response.toString(), CreateNutritionResponse.class);
        if (createNutritionResponse.isSuccess()) {
            // The intent is built with the application context but started from the activity, so
            // no new-task flag is needed.
            activity.startActivity(NutritionPlanActivity.createIntent(activity.getApplicationContext(),
                    createNutritionResponse.getData(), 0, 0));

        } else {
            // String concatenation turns a null message into the text "null" instead of passing
            // null to the toast.
            Toast.makeText(activity, "" + createNutritionResponse.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
