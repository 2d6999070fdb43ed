/*
 * On click, shows the activity's progress bar and sends a delete request. The request uses the
 * logged-in member's id as trainerId and the plan's id as postId, and DeletePostCallback receives
 * the reply.
 */
package app.ui.adapter;

import android.view.View;

import com.cymeno.treadmill.trainer.model.imageplans.ImagePlan;

import org.json.JSONException;
import org.json.JSONObject;

import app.network2.ApiEndpoints;
import app.network2.ApiClient;

public class ImagePlanClickListener implements View.OnClickListener {
    public final ImagePlanAdapter owner;
    public final ImagePlan plan;

    public ImagePlanClickListener(ImagePlanAdapter owner, ImagePlan plan) {
        this.owner = owner;
        this.plan = plan;
    }

    @Override
    public void onClick(View view) {

        Integer plan_id = plan.getId();
        owner.activity.binding.progressBar.setVisibility(View.VISIBLE);
        JSONObject data = new JSONObject();
        try {
            data.put("trainerId", ApiClient.getMember(owner.activity).getId());
            data.put("postId", plan_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiClient.sendRequest(owner.activity, ApiEndpoints.deleteTrainerPostUrl, data, new DeletePostCallback(owner));
    }
}
