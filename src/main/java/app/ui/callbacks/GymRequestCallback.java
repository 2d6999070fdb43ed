/*
 * Handles the reply to a request sent to a gym from the gym-details screen. The reply is logged
 * under the sendReq tag. Success shows a confirmation toast and closes the activity. An
 * unsuccessful reply or an error shows a failure toast, and the error path also logs the throwable
 * with its stack trace under the same tag.
 */
package app.ui.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.GymDetailsActivity;
import com.cymeno.treadmill.trainer.model.sentrequestresponse.SentRequestResponse;

import app.network2.CommonMethods;

import io.reactivex.observers.DisposableSingleObserver;

import java.text.SimpleDateFormat;

public class GymRequestCallback extends DisposableSingleObserver {
    private final GymDetailsActivity activity;

    public GymRequestCallback(GymDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        SentRequestResponse response = (SentRequestResponse) o;
        Log.d("sendReq", response.toString());
        if (response.isSuccess()) {
            Toast.makeText(activity, "Request Sent !", Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            Toast.makeText(activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        throwable.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
        Log.e("sendReq", "Request failed", throwable);
        Toast.makeText(activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
    }
}
