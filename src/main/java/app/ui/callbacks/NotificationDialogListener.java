/*
 * Confirm callback for the notification screen's connection check. onResult ignores the answer,
 * whether agreed is true, false or null.
 */
package app.ui.callbacks;

import com.cymeno.treadmill.trainer.activity.NotificationActivity;

import app.network2.ConnectionCheck;

public class NotificationDialogListener implements ConnectionCheck.ConfirmCallback {
    public NotificationDialogListener(NotificationActivity notificationActivity) {
    }

    @Override
    public void onResult(Boolean agreed) {
    }
}
