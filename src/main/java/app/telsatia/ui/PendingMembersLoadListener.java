/*
 * Loads the members still pending for a plan into the RecyclerView of PlanPendingMembersActivity.
 * Gson maps the reply onto PlanPendingMembersResponse. On success the member list is kept on the
 * activity and wrapped in a ShareWorkoutMemberAdapter, together with the activity's
 * selectedMembers and an Action. The adapter runs that Action, which counts checked members and
 * shows either the empty view or the done button to match. The progress bar is hidden on every
 * reply and on a network error.
 */
package app.telsatia.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.cymeno.treadmill.trainer.activity.telsatia.PlanPendingMembersActivity;
import com.cymeno.treadmill.trainer.model.workoutcardhome.PlanPendingMembersResponse;
import com.google.gson.Gson;

import app.network2.ResponseCallback;
import app.network2.Action;
import app.network2.CommonMethods;
import app.ui.adapter.ShareWorkoutMemberAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PendingMembersLoadListener implements ResponseCallback {
    public final PlanPendingMembersActivity activity;

    public PendingMembersLoadListener(PlanPendingMembersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        Gson jsonMapper = new Gson();
        PlanPendingMembersResponse body = jsonMapper.fromJson(response.toString(), PlanPendingMembersResponse.class);
        // The bar is hidden before the success check, so a failed reply, which only toasts, does
        // not leave the spinner running.
        activity.binding.progressBar.setVisibility(View.GONE);
        if (body.isSuccess()) {
            // The list is kept on the activity because the Action below walks activity.members to
            // match each entry against selectedMembers.
            activity.members = body.getData();
            activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
            activity.memberAdapter = new ShareWorkoutMemberAdapter(body.getData(), activity, activity.selectedMembers, PlanPendingMembersActivity.listType, new Action() {
                @Override
                public void execute() {
                    // Each pending member whose id is marked true in selectedMembers is added
                    // here. For example, members with ids 4 and 9 where only 9 is marked give a
                    // list of one.
                    List<Integer> selectedIds = new ArrayList<Integer>();
                    for (int i = 0; i < activity.members.size(); i++) {
                        // selectedMembers is looked up by member id, not by position in the list.
                        if (activity.selectedMembers.get(activity.members.get(i).getId())) {
                            selectedIds.add(activity.members.get(i).getId());
                        }
                    }

                    // Any selection hides the empty text and empty view and shows the done button;
                    // an empty selection does the reverse.
                    if (selectedIds.size() != 0) {
                        activity.binding.emptyText.setVisibility(View.GONE);
                        activity.binding.emptyView.setVisibility(View.GONE);
                        activity.binding.doneButton.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.emptyText.setVisibility(View.VISIBLE);
                        activity.binding.emptyView.setVisibility(View.VISIBLE);
                        activity.binding.doneButton.setVisibility(View.GONE);
                    }
                }
            });
            activity.binding.recyclerView.setAdapter(activity.memberAdapter);
        } else {
            // The server's message is shown as is. Concatenating with an empty string turns a null
            // message into the text null rather than throwing.
            Toast.makeText(activity, "" + body.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(VolleyError error) {
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
