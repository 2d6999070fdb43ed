/*
 * Completes a nutrition-plan request the same way as NutritionPlanCallback. A true "success"
 * closes any open bottom sheet, toasts the server message and calls loadNutritionDiet. A false
 * flag does nothing, and a network error toasts its own message.
 */
package app.nutrition.ui;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.nutritioncard.NutritionPlanActivity;

import app.network2.ResponseCallback;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback for nutrition plan refresh
 */

public class NutritionPlanRefreshCallback implements ResponseCallback{
    public final NutritionPlanActivity activity;

    public NutritionPlanRefreshCallback(NutritionPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            if (response.getBoolean("success")) {
                // This is guarded because the sheet may never have been created when this request
                // was made.
                if (activity.bottomSheetDialog != null) {
                    activity.bottomSheetDialog.dismiss();
                }
                Toast.makeText(activity, response.getString("message"), Toast.LENGTH_LONG).show();
                activity.loadNutritionDiet();
            }
        } catch (JSONException e) {
            // A missing key here skips the reload; a missing "message" does so after the sheet has
            // already closed.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
