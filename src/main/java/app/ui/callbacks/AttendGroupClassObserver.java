/*
 * Handles the single result of a members request for the group-class screen. On success it stores
 * the member list on the activity, builds a member adapter over it, attaches that adapter to the
 * recycler view and stops and hides the loading shimmer. A response flagged unsuccessful shows a
 * short toast. A thrown error goes to the shared error display with its message.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.AttendGroupClassActivity;
import com.cymeno.treadmill.trainer.model.userbytrainer.UserByTrainerResponse;

import app.network2.ApiClient;
import app.network2.CommonMethods;
import app.ui.adapter.MemberAdapter;

public class AttendGroupClassObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final AttendGroupClassActivity activity;

    public AttendGroupClassObserver(AttendGroupClassActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onError(Throwable t) {
        CommonMethods.showError(t.getMessage(), activity.getApplicationContext());
    }

    @Override
    public void onSuccess(Object object) {
        // The observer is untyped, so the result arrives as Object; any result that is not a
        // UserByTrainerResponse makes this cast throw a ClassCastException.
        UserByTrainerResponse userResponse = (UserByTrainerResponse)object;
        if (userResponse.isSuccess()){
            activity.members = userResponse.getData();
            activity.membersAdapter = new MemberAdapter(
                    activity.members,
                    ApiClient.with(activity.getApplicationContext()),
                    activity,
                    activity.getApplicationContext(), false);
            activity.membersRecyclerView.setAdapter(activity.membersAdapter);
            activity.membersAdapter.notifyDataSetChanged();
            activity.shimmerContainer.stopShimmer();
            activity.shimmerContainer.setVisibility(View.GONE);
        }else{
            Toast.makeText(activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
        }
    }
}
