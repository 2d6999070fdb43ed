/*
 * Turns the server's plan-name reply into the sectioned plan list of the assign-plan screen. On
 * success the progress bar is hidden, and the four plan groups are put into a fresh planGroups
 * list. That list is shown through a new PlanSectionAdapter with a vertical linear layout. A false
 * success flag only shows a toast, while a network error also hides the progress bar.
 */
package app.nutrition.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;
import com.android.volley.VolleyError;
import com.cymeno.treadmill.trainer.activity.nutritioncard.AssignNutritionPlanActivity;
import com.cymeno.treadmill.trainer.model.nutritionplan.NutritionPlanNameResponse;
import com.cymeno.treadmill.trainer.model.nutritionplan.create.DataNutrition;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONObject;

public class NutritionPlanNameCallback implements ResponseCallback {
    public final AssignNutritionPlanActivity activity;

    public NutritionPlanNameCallback(AssignNutritionPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        NutritionPlanNameResponse resp = new Gson().fromJson(response.toString(), NutritionPlanNameResponse.class);
        if (resp.isSuccess()) {
            activity.binding.progressBar.setVisibility(View.GONE);
            DataNutrition data = resp.getData();

            // The order self, gym, gym branch, global fixes the section positions 0 to 3 that
            // PlanSectionAdapter receives. Each successful reply replaces any earlier list with a
            // new one.
            activity.planGroups = new ArrayList<>();
            activity.planGroups.add(data.getSelf());
            activity.planGroups.add(data.getGym());
            activity.planGroups.add(data.getGymBranch());
            activity.planGroups.add(data.getGlobal());

            activity.planAdapter = new PlanSectionAdapter(activity.planGroups, activity);

            // The layout manager is set before the adapter and is replaced on every successful
            // reply.
            activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
            activity.binding.recyclerView.setAdapter(activity.planAdapter);
        } else {
            Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(VolleyError error) {
        error.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
        activity.binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
    }
}
