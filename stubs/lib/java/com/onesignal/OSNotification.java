// Stand-in for OneSignal 3's received notification (com.onesignal:OneSignal): see OneSignal.
package com.onesignal;

public class OSNotification {
    public final OSNotificationPayload payload;

    public OSNotification(OSNotificationPayload payload) {
        this.payload = payload;
    }
}
