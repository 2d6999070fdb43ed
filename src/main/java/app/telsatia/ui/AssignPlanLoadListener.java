/*
 * Fills AssignPlanActivity's list of plan groups from a server reply. Gson maps the JSON onto
 * WorkoutPlanNameResponse. On success the four groups in the reply's data are stored on the
 * activity and handed to a ProgramHeaderAdapter, which becomes the RecyclerView's adapter. The
 * progress bar is hidden on every path, but only a failed reply shows a toast; a network error
 * just hides the bar.
 */
package app.telsatia.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.cymeno.treadmill.trainer.activity.telsatia.AssignPlanActivity;
import com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName.Data;
import com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName.WorkoutPlanNameResponse;
import com.google.gson.Gson;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;
import app.ui.adapter.workoutplan.ProgramHeaderAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONObject;

public class AssignPlanLoadListener implements ResponseCallback {

    public final AssignPlanActivity activity;

    public AssignPlanLoadListener(AssignPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        Gson jsonMapper = new Gson();
        WorkoutPlanNameResponse body = jsonMapper.fromJson(response.toString(), WorkoutPlanNameResponse.class);
        if (body.isSuccess()) {
            activity.binding.progressBar.setVisibility(View.GONE);
            Data plans = body.getData();

            // A new list replaces any earlier one, so a repeated load does not append duplicates.
            // The adapter receives the groups in this order: self, gym, gym branch, global.
            activity.planGroups = new ArrayList<>();
            activity.planGroups.add(plans.getSelf());
            activity.planGroups.add(plans.getGym());
            activity.planGroups.add(plans.getGymBranch());
            activity.planGroups.add(plans.getGlobal());

            activity.planAdapter = new ProgramHeaderAdapter(activity.planGroups, activity,activity);
            // A fresh vertical LinearLayoutManager is set on each successful load, together with
            // the new adapter.
            activity.binding.itemList.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
            activity.binding.itemList.setAdapter(activity.planAdapter);
        } else {
            activity.binding.progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(VolleyError error) {
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
