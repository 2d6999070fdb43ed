/*
 * Checks the assign-plan dialog and sends a request that assigns the nutrition program in info to
 * the selected members. A start date is checked first, then that at least one meal is selected.
 * Only when both hold is the dialog dismissed and the request built from the activity's state
 * (user ids, meals, start date, gym and trainer from member) plus the repeat count. The Gson-built
 * JSON goes to ApiClient with an AssignResultCallback, which handles the reply.
 */
package app.nutrition.ui;

import android.view.View;
import android.widget.Toast;

import app.network2.ApiEndpoints;
import com.cymeno.treadmill.trainer.activity.nutritioncard.AssignNutritionPlanActivity;
import com.cymeno.treadmill.trainer.model.nutritionplan.assign.AssignNutritionToMemberRequest;
import com.cymeno.treadmill.trainer.model.nutritionplan.assign.MealItem;
import com.cymeno.treadmill.trainer.model.nutritionplan.create.NutritionInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.network2.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

public class AssignPlanClickListener implements View.OnClickListener {
    public final NutritionInfo info;
    public final AssignNutritionPlanActivity activity;

    public AssignPlanClickListener(AssignNutritionPlanActivity activity, NutritionInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override public void onClick(View view) {
        // searchText is filled when a date is picked through StartDateClickListener, so an empty
        // value here means no start date has been chosen.
        if (activity.searchText.isEmpty()) {
            Toast.makeText(activity, "Select Date", Toast.LENGTH_SHORT).show();
        } else if (!activity.mealItems.isEmpty()) {
            // The dialog is closed before the request is sent, not after the reply arrives.
            activity.dialog.dismiss();
            String times = activity.startDateBinding.etRepeatTimes.getText().toString();
            // An empty or non-numeric repeat field means one repetition.
            int repeatTimes;
            try {
                // For example "" gives 1, "3" gives 3, and "abc" falls into the catch and also
                // gives 1.
                repeatTimes = times.equals("") ? 1 : Integer.parseInt(times);
            } catch (NumberFormatException e) {
                repeatTimes = 1;
            }
            ArrayList<Integer> ids = activity.userIds;
            String startDate = activity.searchText;
            List<MealItem> diets = activity.mealItems;

            AssignNutritionToMemberRequest request = new AssignNutritionToMemberRequest();
            request.setUserIds(ids);
            request.setDietTypes(diets);
            request.setGymId(activity.member.getGymId());
            request.setProgramId(info.getId());
            request.setStartDate(startDate);
            // The trainer id is member's own id, taken from the same object that supplies the gym
            // id.
            request.setTrainerId(activity.member.getId());
            request.setRepeateTimes(repeatTimes);
            // The request is serialised with Gson and then reparsed, because ApiClient.sendRequest takes
            // a JSONObject.
            String json = new Gson().toJson(request);
            JSONObject object;
            try {
                object = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
                object = null;
            }
            ApiClient.sendRequest(activity, ApiEndpoints.assignNutritionProgramToUserUrl, object, new AssignResultCallback(activity));
        } else {
            Toast.makeText(activity, "Select at least one meal", Toast.LENGTH_SHORT).show();
        }
    }
}
