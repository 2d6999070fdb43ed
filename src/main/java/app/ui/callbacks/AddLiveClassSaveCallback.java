/*
 * Handles the reply to saving a scheduled live class. A successful reply shows a confirmation
 * toast and closes the activity, while an unsuccessful reply or an error shows a failure toast and
 * keeps the screen open.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.AddLiveClassActivity;
import com.cymeno.treadmill.trainer.model.scheduleclass.ScheduleClassResponse;

import app.network2.CommonMethods;

import io.reactivex.observers.DisposableSingleObserver;

import java.text.SimpleDateFormat;

public class AddLiveClassSaveCallback extends DisposableSingleObserver {
    private final AddLiveClassActivity activity;

    public AddLiveClassSaveCallback(AddLiveClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        ScheduleClassResponse response = (ScheduleClassResponse) o;
        if (response.isSuccess()) {
            Toast.makeText(activity, "class update successfully !", Toast.LENGTH_SHORT).show();
            // Finishing only on success leaves the form and the user's input in place when the
            // server refuses the save.
            activity.finish();
        } else {
            Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        throwable.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
    }
}
