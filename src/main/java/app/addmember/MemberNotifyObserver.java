/*
 * Receives the result of the notify request sent by AddMemberPageOneFragment, on the main thread,
 * and updates that fragment's button, text and host activity through its public fields and static
 * helpers.
 */
package app.addmember;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.model.fcmnotification.FcmNotificationResponse;

import app.network2.CommonMethods;

import java.text.SimpleDateFormat;

/**
 * Raw DisposableSingleObserver, so results arrive typed as Object.
 */
public class MemberNotifyObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final AddMemberPageOneFragment fragment;

    public MemberNotifyObserver(AddMemberPageOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        // The cast assumes the Single emits an FcmNotificationResponse; any other type throws
        // ClassCastException.
        FcmNotificationResponse notificationResponse = (FcmNotificationResponse) o;
        if (notificationResponse.isSuccess()) {
            AddMemberPageOneFragment.animateFabWidth(fragment);
            AddMemberPageOneFragment.fadeInNextText(fragment);

            Toast.makeText(fragment.activity, "Notification Send !", Toast.LENGTH_SHORT).show();
            // Finishing the host ends the whole add-member flow after a successful send.
            fragment.activity.finish();
        } else {
            Toast.makeText(fragment.activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable e) {

        fragment.doneButton.setEnabled(true);

        // - Animate the Button back to its full width
        AddMemberPageOneFragment.animateFabWidth(fragment);

        // - Show the Text again
        AddMemberPageOneFragment.fadeInNextText(fragment);


        // Falls back to a fixed text when the throwable carries no message.
        String message = e.getMessage() != null ? e.getMessage() : "Something Went Wrong !";
        Toast.makeText(fragment.activity, message, Toast.LENGTH_SHORT).show();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
