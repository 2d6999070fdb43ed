/*
 * On a successful reply, dismisses the activity's bottom sheet if one exists, toasts the server
 * message and reloads the diet through loadNutritionDiet. A reply whose "success" is false does
 * nothing, and a network error toasts the error's own message.
 */
package app.nutrition.ui;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.nutritioncard.NutritionPlanActivity;

import app.network2.ResponseCallback;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback that closes the dialog and reloads the nutrition plan on success
 */

public class NutritionPlanCallback implements ResponseCallback{
    public final NutritionPlanActivity activity;

    public NutritionPlanCallback(NutritionPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            if (response.getBoolean("success")) {
                // The null check covers requests made when no bottom sheet has been created.
                if (activity.bottomSheetDialog != null) {
                    activity.bottomSheetDialog.dismiss();
                }
                Toast.makeText(activity, response.getString("message"), Toast.LENGTH_LONG).show();
                activity.loadNutritionDiet();
            }
        } catch (JSONException e) {
            // If "message" is missing, the sheet has already been dismissed, but the diet is not
            // reloaded.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
