/*
 * Handles the server reply to a notification delete. The JSON is parsed with Gson into a
 * DeleteResponse. On success the entry at the stored position is removed from the activity's list
 * and the adapter is told about it. A failed response or a network error only shows a toast.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.NotificationActivity;
import com.cymeno.treadmill.trainer.model.notification.DeleteResponse;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

public class NotificationDeleteResponseListener implements ResponseCallback {

    public final NotificationActivity activity;
    public final int position;

    public NotificationDeleteResponseListener(NotificationActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(JSONObject response) {
        DeleteResponse deleteResponse = new Gson().fromJson(response.toString(), DeleteResponse.class);
        if (deleteResponse.isSuccess()) {
            // The list is changed before the adapter is notified, as notifyItemRemoved expects.
            // The position is the one captured when delete was requested, so it must still index
            // the same entry.
            activity.notifications.remove(position);
            // Adapter calls and toasts go through runOnUiThread so they reach the main thread
            // whichever thread delivers the reply.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.notificationAdapter.notifyItemRemoved(position);
                    // The count passed is the size of the remaining list. For example, removing
                    // index 2 from 6 entries gives notifyItemRangeChanged(2, 5).
                    activity.notificationAdapter.notifyItemRangeChanged(position, activity.notifications.size());
                    Toast.makeText(activity, "Notification Deleted !", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, "Something Went !", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onError(VolleyError error) {
        error.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, "Notification could not be deleted", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
