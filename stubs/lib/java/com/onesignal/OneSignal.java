// Stand-in for OneSignal 3 (com.onesignal:OneSignal, push SDK; not served): no push service;
// the device's subscription gets one player id per run, and each state request is recorded.
package com.onesignal;

import java.util.UUID;

public class OneSignal {
    public static int stateRequests;
    private static final String playerId = UUID.randomUUID().toString();

    public static OSPermissionSubscriptionState getPermissionSubscriptionState() {
        stateRequests++;
        return new OSPermissionSubscriptionState(new OSSubscriptionState(playerId));
    }
}
