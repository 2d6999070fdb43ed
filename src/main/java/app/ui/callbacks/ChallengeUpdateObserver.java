/*
 * Handles the single result of saving a challenge on the detail screen. On success it confirms
 * with a toast and hides the save button. For challenge types 2 and 3 it also switches the view
 * flipper to the child with that same index, and any other type leaves the current child shown. On
 * an unsuccessful response or a thrown error the save button is made visible again, with the
 * server message or the error text shown to the user.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.ChallengeDetailActivity;
import com.cymeno.treadmill.trainer.model.updatechallenge.UpdateChallengeResponse;

import app.network2.CommonMethods;

public class ChallengeUpdateObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final ChallengeDetailActivity activity;
    public final int challengeType;

    public ChallengeUpdateObserver(ChallengeDetailActivity activity, int challengeType) {
        this.activity = activity;
        this.challengeType = challengeType;
    }

    @Override
    public void onError(Throwable t) {
        activity.saveButton.setVisibility(View.VISIBLE);
        CommonMethods.showError(t.getMessage(), activity.getApplicationContext());
    }

    @Override
    public void onSuccess(Object object) {
        UpdateChallengeResponse updateResponse = (UpdateChallengeResponse)object;
        if (updateResponse.isSuccess()){
            Toast.makeText(activity, "Updated Successfully !", Toast.LENGTH_SHORT).show();
            activity.saveButton.setVisibility(View.GONE);
            switch (challengeType){
                case 2:
                    activity.viewFlipper.setDisplayedChild(2);
                    break;
                case 3:
                    activity.viewFlipper.setDisplayedChild(3);
                    break;
            }
        }else{
            activity.saveButton.setVisibility(View.VISIBLE);
            Toast.makeText(activity, updateResponse.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }
}
