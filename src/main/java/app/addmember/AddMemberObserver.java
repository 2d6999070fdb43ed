/*
 * Receives the outcome of the add-member request chain started by AddMemberPageThreeFragment and
 * updates that fragment's views, on the main thread because the chain observes there. A success
 * whose status flag is true ends the flow by finishing the host activity. A false status or any
 * error puts the form back so the trainer can retry.
 */
package app.addmember;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.model.subscribe.SubscribeResponse;

public class AddMemberObserver extends io.reactivex.observers.DisposableSingleObserver
{
    public final AddMemberPageThreeFragment fragment;

    public AddMemberObserver(final AddMemberPageThreeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onError(final Throwable e)
    {
        fragment.doneButton.setEnabled(true);
        AddMemberPageThreeFragment.expandDoneButton(fragment);
        AddMemberPageThreeFragment.fadeInDoneText(fragment);
        fragment.formLayout.setVisibility(View.VISIBLE);
        fragment.shimmerLayout.stopShimmer();
        fragment.shimmerLayout.setVisibility(View.GONE);
        Toast.makeText(fragment.activity, "User Already Exist !", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(final Object t)
    {
        // The cast expects the last step of the chain to emit a SubscribeResponse; any other type
        // would throw ClassCastException here.
        final SubscribeResponse response = (SubscribeResponse) t;
        if (response.isStatus()) {
            fragment.formLayout.setVisibility(View.VISIBLE);
            fragment.shimmerLayout.stopShimmer();
            fragment.shimmerLayout.setVisibility(View.GONE);
            Toast.makeText(fragment.activity, "User Added Successfully !", Toast.LENGTH_SHORT).show();
            fragment.activity.finish();
        } else {
            // Same restore sequence as onError, so a rejected request leaves the form usable
            // again.
            fragment.doneButton.setEnabled(true);
            AddMemberPageThreeFragment.expandDoneButton(fragment);
            AddMemberPageThreeFragment.fadeInDoneText(fragment);
            fragment.formLayout.setVisibility(View.VISIBLE);
            fragment.shimmerLayout.stopShimmer();
            fragment.shimmerLayout.setVisibility(View.GONE);
            Toast.makeText(fragment.activity, "Something went wrong !", Toast.LENGTH_SHORT).show();
        }
    }
}
