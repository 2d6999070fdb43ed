/*
 * Loads the unit choices for the custom food form. Each entry of the reply's "data" array adds its
 * "key_def" text to unitNames and its "key_value" integer to unitIds, which keeps the two lists
 * index-aligned for the unit dialog. A false reply or a network error adds nothing.
 */
package app.nutrition.ui;

import android.util.Log;

import com.cymeno.treadmill.trainer.activity.nutritioncard.AddCustomFoodActivity;

import app.network2.ResponseCallback;

import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback for food defaults
 */

public class FoodDefaultsCallback implements ResponseCallback{
    public final AddCustomFoodActivity activity;

    public FoodDefaultsCallback(AddCustomFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        Log.i("prefDef", response.toString());
        try {
            if (response.getBoolean("success")) {
                JSONArray jsonArray = response.getJSONArray("data");
                // The lists are appended to and never cleared here, so a second successful reply
                // adds the entries again. A JSONException stops the loop, and entries already read
                // stay in place.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    activity.unitNames.add(jsonObject.getString("key_def"));
                    activity.unitIds.add(jsonObject.getInt("key_value"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {

    }
}
