/*
 * When run, shows the message fixed at construction as a long toast, using the video chat
 * activity's application context, so it can be handed to a thread or handler as a unit of work.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.VideoChatViewActivity;

public class ToastMessageRunnable implements Runnable {
    public final VideoChatViewActivity activity;
    public final String message;

    public ToastMessageRunnable(VideoChatViewActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(this.activity.getApplicationContext(), this.message, Toast.LENGTH_LONG).show();
    }
}
