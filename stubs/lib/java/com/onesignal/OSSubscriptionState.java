// Stand-in for OSSubscriptionState (OneSignal 3, not served): the device's push player id.
package com.onesignal;

public class OSSubscriptionState {
    private final String userId;

    OSSubscriptionState(String userId) { this.userId = userId; }

    public String getUserId() { return userId; }
}
