/*
 * Handles the reply that lists members pending a plan in PlanPendingMembersActivity. Gson parses
 * the reply into PlanPendingMembersResponse, and the progress bar is hidden whether or not the
 * reply reports success. On success the members are stored on the activity and shown in its
 * recycler view through a ShareWorkoutMemberAdapter; otherwise the server's message is toasted.
 * Unlike PendingMembersSelectionCallback, the action given to the adapter here does nothing when
 * it runs.
 */
package app.telsatia.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.cymeno.treadmill.trainer.activity.telsatia.PlanPendingMembersActivity;
import com.cymeno.treadmill.trainer.model.workoutcardhome.PlanPendingMembersResponse;
import com.google.gson.Gson;

import app.network2.Action;
import app.network2.CommonMethods;
import app.network2.ResponseCallback;
import app.ui.adapter.ShareWorkoutMemberAdapter;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

public class PendingMembersLoadCallback implements ResponseCallback {
    public final PlanPendingMembersActivity activity;

    public PendingMembersLoadCallback(PlanPendingMembersActivity planPendingMembersActivity) {
        this.activity = planPendingMembersActivity;
    }

    @Override // app.network2.ResponseCallback
    public void onSuccess(JSONObject jsonObject) {
        PlanPendingMembersResponse planPendingMembersResponse = new Gson().fromJson(jsonObject.toString(), PlanPendingMembersResponse.class);
        this.activity.binding.progressBar.setVisibility(View.GONE);
        if (planPendingMembersResponse.isSuccess()) {
            this.activity.members = planPendingMembersResponse.getData();
            this.activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity.getApplicationContext()));
            // The adapter gets the activity's selectedMembers object itself, so both refer to the
            // same selection state, along with the current static listType.
            this.activity.memberAdapter = new ShareWorkoutMemberAdapter(planPendingMembersResponse.getData(), this.activity, this.activity.selectedMembers, PlanPendingMembersActivity.listType, new Action() {
                @Override // app.network2.Action
                public void execute() {
                }
            });
            this.activity.binding.recyclerView.setAdapter(this.activity.memberAdapter);
            return;
        }
        // Concatenating with "" means a null message is shown as "null".
        Toast.makeText(this.activity, "" + planPendingMembersResponse.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override // app.network2.ResponseCallback
    public void onError(VolleyError volleyError) {
        this.activity.binding.progressBar.setVisibility(View.GONE);
        this.activity.getApplicationContext();
        SimpleDateFormat format = CommonMethods.dateFormat;
    }
}
