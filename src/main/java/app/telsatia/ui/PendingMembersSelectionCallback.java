/*
 * Loads the pending-member list into PlanPendingMembersActivity and keeps its footer in step with
 * the user's ticks. Gson parses the reply into PlanPendingMembersResponse and the progress bar is
 * hidden. On success the members are stored on the activity and a ShareWorkoutMemberAdapter is
 * built over them, sharing the activity's selectedMembers; on failure the server's message is
 * toasted. The adapter receives an action that checks the members against selectedMembers and
 * toggles the empty view, empty text and done button. The adapter decides when that action runs.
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
import java.util.ArrayList;

import org.json.JSONObject;

public class PendingMembersSelectionCallback implements ResponseCallback {
    public final PlanPendingMembersActivity activity;
    public PendingMembersSelectionCallback(PlanPendingMembersActivity planPendingMembersActivity) {
        this.activity = planPendingMembersActivity;
    }

    @Override // app.network2.ResponseCallback
    public void onSuccess(JSONObject jsonObject) {
        PlanPendingMembersResponse planPendingMembersResponse = new Gson().fromJson(jsonObject.toString(), PlanPendingMembersResponse.class);
        this.activity.binding.progressBar.setVisibility(View.GONE);
        if (planPendingMembersResponse.isSuccess()) {
            // members is kept on the activity because the action below reads it later, after this
            // method has returned.
            this.activity.members = planPendingMembersResponse.getData();
            this.activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity.getApplicationContext()));
            this.activity.memberAdapter = new ShareWorkoutMemberAdapter(planPendingMembersResponse.getData(), this.activity, this.activity.selectedMembers, PlanPendingMembersActivity.listType, new Action() {
                @Override // app.network2.Action
                public void execute() {
                    // Each run rebuilds the list of selected ids from scratch by walking every
                    // member in list order.
                    ArrayList<Integer> selectedIds = new ArrayList<>();
                    for (int i = 0; i < PendingMembersSelectionCallback.this.activity.members.size(); i++) {
                        // selectedMembers is looked up by the member's id as an int, not by list
                        // position. For example, members with ids 12 and 40 where only 40 maps to
                        // true give selectedIds [40].
                        if (PendingMembersSelectionCallback.this.activity.selectedMembers.get(PendingMembersSelectionCallback.this.activity.members.get(i).getId().intValue())) {
                            selectedIds.add(PendingMembersSelectionCallback.this.activity.members.get(i).getId());
                        }
                    }
                    // One or more ticks shows the done button. None shows the empty view and text
                    // and hides the content.
                    if (selectedIds.size() != 0) {
                        PendingMembersSelectionCallback.this.activity.binding.emptyView.setVisibility(View.GONE);
                        PendingMembersSelectionCallback.this.activity.binding.emptyText.setVisibility(View.GONE);
                        PendingMembersSelectionCallback.this.activity.binding.doneButton.setVisibility(View.VISIBLE);
                        return;
                    }
                    PendingMembersSelectionCallback.this.activity.binding.emptyView.setVisibility(View.VISIBLE);
                    PendingMembersSelectionCallback.this.activity.binding.emptyText.setVisibility(View.VISIBLE);
                    PendingMembersSelectionCallback.this.activity.binding.doneButton.setVisibility(View.GONE);
                }
            });
            this.activity.binding.recyclerView.setAdapter(this.activity.memberAdapter);
            return;
        }
        Toast.makeText(this.activity, "" + planPendingMembersResponse.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override // app.network2.ResponseCallback
    public void onError(VolleyError volleyError) {
        // An error only hides the progress bar; the list and the footer are left as they were.
        this.activity.binding.progressBar.setVisibility(View.GONE);
        this.activity.getApplicationContext();
        SimpleDateFormat format = CommonMethods.dateFormat;
    }
}
