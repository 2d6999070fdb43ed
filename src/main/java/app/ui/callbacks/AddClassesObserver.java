/*
 * Handles the single result of the add-class request. On success it shows a confirmation toast and
 * closes the screen. On a failed response or an error it shows a message and restores the submit
 * button: it re-enables it, widens it back and fades its label in so the user can retry.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.AddClassesActivity;
import com.cymeno.treadmill.trainer.model.scheduleclass.ScheduleClassResponse;

import java.text.SimpleDateFormat;

import app.network2.CommonMethods;

public class AddClassesObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final AddClassesActivity activity;

    public AddClassesObserver(AddClassesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object results) {


        // The cast assumes the Single emits a ScheduleClassResponse; any other type throws
        // ClassCastException here.
        ScheduleClassResponse response = (ScheduleClassResponse) results;


        if (response.isSuccess()) {

            Toast.makeText(activity, "class added successfully !", Toast.LENGTH_SHORT).show();
            activity.finish();


        } else {
            // The server's own message is shown here, unlike the fixed text used for a thrown
            // error.
            Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
            activity.submitButton.setEnabled(true);
            AddClassesActivity.expandSubmitButton(activity);
            AddClassesActivity.fadeInLabel(activity);
        }


    }

    @Override
    public void onError(Throwable e) {

        // Falls back to fixed text when the throwable carries no message.
        Toast.makeText(activity, e.getMessage() != null ? e.getMessage() : "Something Went Wrong !", Toast.LENGTH_SHORT).show();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;


        activity.submitButton.setEnabled(true);
        AddClassesActivity.expandSubmitButton(activity);
        AddClassesActivity.fadeInLabel(activity);
    }
}
