/*
 * Copies the activity's current day onto every day in its selectedDays list with one API request.
 * An empty list only shows a toast. Otherwise it posts fromDay, programId and a toDays JSON array
 * to the same copy endpoint the single-day copy uses, and the reply goes to a
 * NutritionPlanRefreshCallback.
 */
package app.nutrition.ui;

import android.view.View;
import android.widget.Toast;

import app.network2.ApiEndpoints;

import com.cymeno.treadmill.trainer.activity.nutritioncard.NutritionPlanActivity;

import app.network2.ApiClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CopyToDaysClickListener implements View.OnClickListener {

    public final NutritionPlanActivity activity;

    public CopyToDaysClickListener(NutritionPlanActivity nutritionPlanActivity) {

        activity = nutritionPlanActivity;
    }

    @Override
    public void onClick(View view) {
        // Here currentDay is the source, unlike the single-day copy where it is the target, yet
        // the toast text is the same.
        if (activity.selectedDays.size() == 0) {
            Toast.makeText(activity, new StringBuilder("Select from day to copy workout to day ").append(activity.currentDay).toString(), Toast.LENGTH_SHORT).show();
        } else {
            Integer[] days = new Integer[activity.selectedDays.size()];
            activity.selectedDays.toArray(days);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("fromDay", activity.currentDay);
                jsonObject.put("programId", activity.programInfo.getId());
                JSONArray daysList = new JSONArray();
                // Days are added in list order, so toDays mirrors selectedDays, e.g. [2, 5] is
                // sent as [2,5].
                for (int i = 0; i < activity.selectedDays.size(); i++) {
                    daysList.put(activity.selectedDays.get(i));
                }
                jsonObject.put("toDays", daysList);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ApiClient.sendRequest(activity,
                    ApiEndpoints.copyNutritionDayUrl,
                    jsonObject,
                    new NutritionPlanRefreshCallback(activity));
        }
    }
}
