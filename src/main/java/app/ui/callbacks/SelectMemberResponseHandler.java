/*
 * Volley callback that loads members for the selection screen. The reply is mapped to a
 * MemberResponse with Gson, and its member list is sorted in place by user name. That list is then
 * posted on the default EventBus inside a FeedProfileBuilder, kept in the activity's static
 * allMembers field, shown through a new MemberSelectAdapter, and wrapped in a MembersIds that is
 * passed to getUserIds. The shimmer is stopped and hidden after the adapter is set. Errors show
 * their message in a toast.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.SelectMemberActivity;
import com.cymeno.treadmill.trainer.model.MemberResponse;
import com.cymeno.treadmill.trainer.model.MembersIds;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import app.network2.ApiClient;
import app.network2.ResponseCallback;
import app.ui.adapter.MemberSelectAdapter;
import trainer.members.FeedProfileBuilder;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;

import org.json.JSONObject;

public class SelectMemberResponseHandler implements ResponseCallback {
    public final SelectMemberActivity activity;

    public SelectMemberResponseHandler(SelectMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        Gson jsonMapper = new Gson();
        MemberResponse userResponse = jsonMapper.fromJson(response.toString(), MemberResponse.class);
        // Sorting comes first so that the event, the adapter and the id list all receive the
        // members in user-name order.
        Collections.sort(userResponse.getData(), Member.UserNameComparator);
        EventBus.getDefault().post(new FeedProfileBuilder(userResponse.getData()));
        SelectMemberActivity.allMembers = userResponse.getData();
        activity.adapter = new MemberSelectAdapter(
                SelectMemberActivity.allMembers,
                ApiClient.with(activity.getApplicationContext()),
                activity.getApplicationContext());
        activity.recyclerView.setAdapter(activity.adapter);
        activity.adapter.notifyDataSetChanged();
        activity.shimmerContainer.stopShimmer();
        activity.shimmerContainer.setVisibility(View.GONE);
        MembersIds membersIds = new MembersIds(userResponse.getData());
        activity.getUserIds(membersIds);
    }

    @Override
    public void onError(VolleyError error) {
        Toast.makeText(activity.getApplicationContext(),""+error.getMessage(),Toast.LENGTH_SHORT).show();
    }
}
