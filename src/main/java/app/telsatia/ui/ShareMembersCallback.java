/*
 * Fills ShareWorkoutPlanActivity's member list from the server reply. Gson parses the reply into
 * MemberResponse. On success the members are stored on the activity, wrapped in a new
 * MemberAdapter that shares the activity's selectedMembers, and set on membersList. Each path,
 * whether success, an unsuccessful reply or a request error, stops the shimmer placeholder and
 * hides it. The two failure paths show the same toast.
 */
package app.telsatia.ui;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.cymeno.treadmill.trainer.activity.telsatia.ShareWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.model.MemberResponse;
import com.google.gson.Gson;

import app.network2.ApiClient;
import app.network2.ResponseCallback;
import app.ui.adapter.workoutplan.MemberAdapter;

import org.json.JSONObject;

public class ShareMembersCallback implements ResponseCallback{
    public final ShareWorkoutPlanActivity activity;

    public ShareMembersCallback(ShareWorkoutPlanActivity shareWorkoutPlanActivity) {
        this.activity = shareWorkoutPlanActivity;
    }

    @Override // app.network2.ResponseCallback
    public void onSuccess(JSONObject jsonObject) {
        MemberResponse memberResponse = new Gson().fromJson(jsonObject.toString(), MemberResponse.class);
        if (memberResponse.isSuccess()) {
            this.activity.members = memberResponse.getData();
            // ApiClient.with supplies the adapter's network client, built on the application
            // context rather than on the activity.
            this.activity.adapter = new MemberAdapter(this.activity.members, ApiClient.with(this.activity.getApplicationContext()), this.activity.getApplicationContext(), this.activity.selectedMembers);
            this.activity.membersList.setAdapter(this.activity.adapter);
            this.activity.adapter.notifyDataSetChanged();
            // The shimmer is stopped before it is hidden, so its animation does not keep running
            // on a view that is gone.
            this.activity.shimmerLayout.stopShimmer();
            this.activity.shimmerLayout.setVisibility(View.GONE);
            return;
        }
        this.activity.shimmerLayout.stopShimmer();
        this.activity.shimmerLayout.setVisibility(View.GONE);
        Toast.makeText(this.activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
    }

    @Override // app.network2.ResponseCallback
    public void onError(VolleyError volleyError) {
        this.activity.shimmerLayout.stopShimmer();
        this.activity.shimmerLayout.setVisibility(View.GONE);
        Toast.makeText(this.activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
    }
}
