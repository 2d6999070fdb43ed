/*
 * Receives the outcome of a connection check. When connected it posts the notification's id to the
 * delete endpoint and hands the reply to a NotificationDeleteResponseListener carrying the list
 * position; otherwise it only shows a toast.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.NotificationActivity;
import com.cymeno.treadmill.trainer.model.notification.Notification;

import app.network2.ApiEndpoints;
import app.network2.ConnectionCheck;
import app.network2.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationDeleteConfirmListener implements ConnectionCheck.ConfirmCallback {

    public final NotificationActivity activity;
    public final Notification notification;
    public final int position;

    public NotificationDeleteConfirmListener(NotificationActivity activity, Notification notification, int position) {
        this.activity = activity;
        this.notification = notification;
        this.position = position;
    }

    @Override
    public void onResult(Boolean connectionCheck) {
        if (connectionCheck) {
            JSONObject object = new JSONObject();
            try {
                object.put("id", notification.getId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The position travels with the request so the response listener knows which row to
            // remove.
            ApiClient.sendRequest(activity, ApiEndpoints.deleteNotificationUrl, object, new NotificationDeleteResponseListener(activity, position));
        } else {
            Toast.makeText(activity.getApplicationContext(), "Check Internet Connection !", Toast.LENGTH_SHORT).show();
        }
    }
}
