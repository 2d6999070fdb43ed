package com.cymeno.treadmill.trainer.util;

import android.content.Context;
import android.content.Intent;

import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.model.PassFcmDataToActivity;
import com.cymeno.treadmill.trainer.model.profile.NumbersOfMembers;
import com.google.gson.Gson;
import com.onesignal.OSNotification;
import com.onesignal.OneSignal;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Pushes that reach the trainer while the app runs: a gym's request to become its trainer opens
 * MainActivity with it; a member count or a member's answer goes to the screens that show it.
 */
public class PushHandler implements OneSignal.NotificationReceivedHandler {
    private final Context context;

    public PushHandler(Context context) {
        this.context = context;
    }

    @Override
    public void notificationReceived(OSNotification notification) {
        JSONObject data = notification.payload.additionalData;
        if (data == null) {
            return;
        }
        if ("Auth".equals(data.optString("mode"))) {
            Intent intent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            for (String key : new String[]{"userType", "mode", "body", "crmUserId"}) {
                intent.putExtra(key, data.optString(key));
            }
            context.startActivity(intent);
        } else if (data.has("numbersOfmembers")) {
            EventBus.getDefault().post(new Gson().fromJson(data.toString(), NumbersOfMembers.class));
        } else if (data.has("body")) {
            EventBus.getDefault().post(new Gson().fromJson(data.toString(), PassFcmDataToActivity.class));
        }
    }
}
