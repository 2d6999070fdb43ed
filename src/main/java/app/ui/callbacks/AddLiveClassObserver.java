/*
 * Receives the live-class creation result. A successful response shows a confirmation toast and
 * closes the activity. A failed response or an error shows the same generic toast and leaves the
 * screen open.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.AddLiveClassActivity;
import com.cymeno.treadmill.trainer.model.scheduleclass.ScheduleClassResponse;

import java.text.SimpleDateFormat;

import app.network2.CommonMethods;

public class AddLiveClassObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final AddLiveClassActivity activity;

    public AddLiveClassObserver(AddLiveClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object results) {

        // The cast assumes the Single emits a ScheduleClassResponse.
        ScheduleClassResponse response = (ScheduleClassResponse) results;

        if (response.isSuccess()) {

            Toast.makeText(activity, "class added successfully !", Toast.LENGTH_SHORT).show();
            activity.finish();

        } else {

            // The server's message is not shown for a failed response; the user only sees generic
            // text.
            Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onError(Throwable e) {
        e.getMessage();
        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
