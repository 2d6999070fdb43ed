/*
 * Turns a nutrition-plan reply into feedback: the server's "message" is toasted whether the call
 * succeeded or not, and only a true "success" triggers fetchPlans. A network error shows a generic
 * toast and also refetches, so the list reloads after success or a failed request, but not after a
 * reply whose "success" is false.
 */
package app.nutrition.ui;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.nutritioncard.AllNutritionPlanActivity;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;

import com.android.volley.VolleyError;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

/**
 * Main callback for the all nutritions plans view
 */

public class AllNutritionPlanCallback implements ResponseCallback {
    public final AllNutritionPlanActivity activity;

    public AllNutritionPlanCallback(AllNutritionPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject pResponse) {
        try {
            boolean success = pResponse.getBoolean("success");
            if (success) {
                Toast.makeText(activity, pResponse.getString("message"), Toast.LENGTH_LONG).show();
                activity.fetchPlans();
            } else {
                Toast.makeText(activity, pResponse.getString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Any exception lands here, including a missing "success" or "message" key, so a
            // malformed reply neither toasts nor refetches.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError pError) {
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
        Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_LONG).show();
        activity.fetchPlans();
    }
}
