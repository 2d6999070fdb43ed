/*
 * Runnable that shows a ConfirmDialog on the owner's activity, titled "Notification", with the
 * given message and an OK button.
 */
package app.addmember;

import app.dialog.ActionCallback;
import app.dialog.ConfirmDialog;

public class NotificationRunnable implements Runnable {
    public final AddMemberPageOneFragment owner;
    public final String message;

    public NotificationRunnable(AddMemberPageOneFragment owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        ConfirmDialog dialog = new ConfirmDialog(owner.activity);
        dialog.title = "Notification";
        dialog.message = message;
        dialog.confirmText = "OK";
        // The dialog is not cancelable and the OK callback is empty, so confirming only
        // acknowledges the message.
        dialog.cancelable = false;
        dialog.confirmListener = new ActionCallback() {
            @Override
            public void onAction() {

            }
        };
        dialog.show();
    }
}
