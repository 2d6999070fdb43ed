/*
 * Handles the connectivity check before logout. When online it shows a blocking progress dialog
 * and asks the server to delete this device's push id, handing the reply to LogoutCallback. When
 * offline it only shows a toast.
 */
package app.addmember;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.onesignal.OneSignal;
import app.databinding.ProgressDialogBinding;
import app.network2.ApiEndpoints;
import app.network2.ConnectionCheck;
import app.network2.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

public class LogoutListener implements ConnectionCheck.ConfirmCallback
{
    public final TrainerProfileFragment controller;

    public LogoutListener(final TrainerProfileFragment controller)
    {
        this.controller = controller;
    }

    @Override
    public void onResult(final Boolean internet)
    {
        if (internet) {
            // The dialog content is inflated against the activity's content view so its layout
            // params resolve, and the binding and dialog are kept on the controller for later use.
            controller.container = controller.activity.findViewById(android.R.id.content);
            controller.headerBinding = ProgressDialogBinding.inflate(LayoutInflater.from(controller.activity), controller.container, false);
            AlertDialog.Builder builder = new AlertDialog.Builder(controller.activity);
            controller.headerBinding.messageText.setText("Logout");
            builder.setView(controller.headerBinding.getRoot());
            // Not cancelable, so the trainer cannot dismiss it while the request is pending.
            builder.setCancelable(false);
            (controller.dialog = builder.create()).show();
            // The OneSignal subscription user id identifies this device's push registration.
            String deviceId = OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getUserId();
            JSONObject p = new JSONObject();
            try {
                p.put("trainerId", controller.member.getId());
                p.put("userType", "2");
                p.put("deviceId", deviceId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ApiClient.sendRequest(controller.activity, ApiEndpoints.deleteDeviceIdUrl, p, new LogoutCallback(controller));
        } else {
            Toast.makeText(controller.activity, "Check Internet Connection!", Toast.LENGTH_SHORT).show();
        }
    }
}
