/*
 * Handles a click on a diet detail row by sending that detail's id and the holder's program id to
 * the server's delete-diet endpoint. The host activity comes from the adapter's listener, and its
 * progress bar is shown before the request. The reply goes to a PlanRefreshCallback built on the
 * same activity.
 */
package app.nutrition.ui;

import android.view.View;

import app.network2.ApiEndpoints;
import com.cymeno.treadmill.trainer.activity.nutritioncard.NutritionPlanActivity;
import com.cymeno.treadmill.trainer.model.nutritionplan.getallnutritionplandiest.DietDetailsItem;

import app.network2.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

public class AddDietItemClickListener implements View.OnClickListener {
    public final DietPlanAdapter.DietDetailAdapter holder;
    public final DietDetailsItem detailItem;

    public AddDietItemClickListener(DietPlanAdapter.DietDetailAdapter holder, DietDetailsItem detailItem) {
        this.holder = holder;
        this.detailItem = detailItem;
    }

    @Override
    public void onClick(View v) {
        // 1. Find out which host activity we're talking to and under which program
        DietPlanAdapter.ItemActionListener host = holder.adapter.listener;
        int programId = holder.planId;
        // The cast needs the adapter's listener to be a NutritionPlanActivity; any other listener
        // type throws ClassCastException here.
        NutritionPlanActivity activity = (NutritionPlanActivity) host;

        // 2. Send the diet detail id and program id to the server
        int id = detailItem.getId();
        activity.binding.progressBar.setVisibility(View.VISIBLE);
        JSONObject object = new JSONObject();
        try {
            object.put("dietDetailId", id);
            object.put("programId", programId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(activity, ApiEndpoints.deleteNutritionDietUrl, object, new PlanRefreshCallback(activity));
    }
}
