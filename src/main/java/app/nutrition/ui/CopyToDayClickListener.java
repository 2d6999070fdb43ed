/*
 * Copies the diet of one chosen source day onto the activity's current day through a single API
 * request. On tap it checks the activity's selectedDay, where -1 means no source day was picked.
 * Otherwise it posts fromDay, toDay and programId as JSON and hands the reply to a
 * NutritionPlanCallback built on the same activity.
 */
package app.nutrition.ui;

import android.view.View;
import android.widget.Toast;

import app.network2.ApiEndpoints;

import com.cymeno.treadmill.trainer.activity.nutritioncard.NutritionPlanActivity;

import app.network2.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

public class CopyToDayClickListener implements View.OnClickListener {

    public final NutritionPlanActivity activity;

    public CopyToDayClickListener(NutritionPlanActivity nutritionPlanActivity) {

        activity = nutritionPlanActivity;
    }

    @Override
    public void onClick(View view) {
        // With no source day chosen, the toast names the target day, e.g. currentDay 3 reads
        // "...copy workout to day 3".
        if (activity.selectedDay == -1) {
            Toast.makeText(activity, new StringBuilder("Select from day to copy workout to day ").append(activity.currentDay).toString(), Toast.LENGTH_SHORT).show();
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("fromDay", activity.selectedDay);
                jsonObject.put("toDay", activity.currentDay);
                jsonObject.put("programId", activity.programInfo.getId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ApiClient.sendRequest(
                    activity,
                    ApiEndpoints.copyNutritionDayUrl,
                    jsonObject,
                    new NutritionPlanCallback(activity));
        }
    }
}
