// Stand-in for OneSignal 3's notification payload (com.onesignal:OneSignal): see OneSignal.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public final JSONObject additionalData;

    /** From a notification as OneSignal's REST API takes it: its data. */
    public OSNotificationPayload(JSONObject notification) {
        additionalData = notification.optJSONObject("data");
    }
}
