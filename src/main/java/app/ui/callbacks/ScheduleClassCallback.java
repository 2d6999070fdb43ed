/*
 * Handles the RxJava result of saving a class on the add classes screen. Success shows a
 * confirmation toast and closes the activity with finish. A failed response or a request error
 * instead restores the submit button so the user can retry.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.AddClassesActivity;
import com.cymeno.treadmill.trainer.model.scheduleclass.ScheduleClassResponse;

import app.network2.CommonMethods;

import java.text.SimpleDateFormat;

import io.reactivex.observers.DisposableSingleObserver;

public class ScheduleClassCallback extends DisposableSingleObserver {

    private final AddClassesActivity activity;

    public ScheduleClassCallback(AddClassesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object value) {
        // Raw-typed observer: the emitted value must be a ScheduleClassResponse or this cast
        // throws.
        ScheduleClassResponse dataModel = (ScheduleClassResponse) value;
        if (dataModel.isSuccess()) {
            Toast.makeText(activity, "class update successfully !", Toast.LENGTH_SHORT).show();
            // finish ends the screen, so no button restore is needed on this path.
            activity.finish();
        } else {
            // These are the same three steps as in onError, so both failure paths leave the button
            // usable.
            activity.submitButton.setEnabled(true);
            AddClassesActivity.expandSubmitButton(activity);
            AddClassesActivity.fadeInLabel(activity);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat simpleDateFormat = CommonMethods.dateFormat;
        // Unlike a server-side failure, a request error also shows a toast before the button is
        // restored.
        Toast.makeText(activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
        activity.submitButton.setEnabled(true);
        AddClassesActivity.expandSubmitButton(activity);
        AddClassesActivity.fadeInLabel(activity);
    }
}
