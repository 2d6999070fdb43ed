/*
 * Handles the server reply to adding a custom food. It logs the raw JSON, and when the "success"
 * flag is true it shows a confirmation toast and leaves the screen through the activity's back
 * handling. A false flag leaves the screen open, and network errors produce no response.
 */
package app.nutrition.ui;

import android.util.Log;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.nutritioncard.AddCustomFoodActivity;

import app.network2.ResponseCallback;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback for add food button
 */

public class AddFoodCallback implements ResponseCallback{

    public final AddCustomFoodActivity activity;

    public AddFoodCallback(AddCustomFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        Log.i("getAddFood", response.toString());
        try {
            // A missing or non-boolean "success" key throws JSONException, which is caught below,
            // so the screen stays open without a toast.
            if (response.getBoolean("success")) {
                Toast.makeText(activity, "Food Added Successfully!", Toast.LENGTH_LONG).show();
                activity.onBackPressed();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {

    }
}
