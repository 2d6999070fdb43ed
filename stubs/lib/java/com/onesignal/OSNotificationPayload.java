// Stand-in for OneSignal 3's notification payload (com.onesignal:OneSignal): see OneSignal.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public final String body;
    public final JSONObject additionalData;

    /** From a notification as OneSignal's REST API takes it: contents.en and data. */
    public OSNotificationPayload(JSONObject notification) {
        JSONObject contents = notification.optJSONObject("contents");
        body = contents == null ? null : contents.optString("en", null);
        additionalData = notification.optJSONObject("data");
    }
}
