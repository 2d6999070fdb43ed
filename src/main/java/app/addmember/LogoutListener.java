package app.addmember;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import g.d0.i2;
import app.databinding.ProgressDialogBinding;
import app.network2.ApiEndpoints;
import app.network2.ConnectionCheck;
import g.m.n.ApiClient;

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
    public void onInternetChecked(final Boolean internet)
    {
        if (internet) {
            controller.contentView = (ViewGroup) controller.activity.findViewById(android.R.id.content);
            controller.dialogBinding = ProgressDialogBinding.inflate(LayoutInflater.from(controller.activity), controller.contentView, false);
            AlertDialog.Builder builder = new AlertDialog.Builder(controller.activity);
            controller.dialogBinding.message.setText("Logout");
            builder.setView(controller.dialogBinding.d_5);
            builder.setCancelable(false);
            (controller.logoutDialog = builder.create()).show();
            String v = i2.r().a.f;
            JSONObject p = new JSONObject();
            try {
                p.put("trainerId", controller.member.getId());
                p.put("userType", "2");
                p.put("deviceId", v);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ApiClient.postJson(controller.activity, ApiEndpoints.deleteDeviceIdUrl, p, new ActionCallback(controller));
        } else {
            Toast.makeText(controller.activity, "Check Internet Connection!", Toast.LENGTH_SHORT).show();
        }
    }
}
