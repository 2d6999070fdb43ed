/*
 * Volley callback that fills the notification list. The JSON reply is mapped to a
 * NotificationResponse with Gson. When the response is successful, its data is stored on the
 * activity, wrapped in a new NotificationAdapter that also receives the activity, and set on the
 * list view. A failure flag shows a short toast, and a network error goes to the shared error
 * display.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.NotificationActivity;
import com.cymeno.treadmill.trainer.model.notification.NotificationResponse;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;
import app.ui.adapter.NotificationAdapter;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import org.json.JSONObject;

public class NotificationResponseHandler implements ResponseCallback {
    public final NotificationActivity activity;

    public NotificationResponseHandler(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        Gson jsonMapper = new Gson();
        NotificationResponse requestResponse = jsonMapper.fromJson(response.toString(), NotificationResponse.class);
        if(requestResponse.isSuccess()){
            // The progress bar is hidden here, on failure and on a network error.
            activity.progressBar.setVisibility(View.GONE);
            activity.notifications = requestResponse.getData();
            activity.notificationAdapter = new NotificationAdapter(
                    activity.getApplicationContext(),
                    activity.notifications,
                    activity);
            // Setting a fresh adapter replaces whatever list was shown before; it does not merge
            // with it.
            activity.notificationList.setAdapter(activity.notificationAdapter);
        }else {
            activity.progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, "Something Went !", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(VolleyError error) {
        activity.progressBar.setVisibility(View.GONE);
        CommonMethods.showError(error.getMessage(), activity.getApplicationContext());
    }
}
