// Stand-in for OSPermissionSubscriptionState (OneSignal 3, not served).
package com.onesignal;

/**
 * Holds only subscription state; OneSignal's also gives permission state.
 */
public class OSPermissionSubscriptionState {
    private final OSSubscriptionState subscriptionStatus;

    OSPermissionSubscriptionState(OSSubscriptionState subscriptionStatus) { this.subscriptionStatus = subscriptionStatus; }

    public OSSubscriptionState getSubscriptionStatus() { return subscriptionStatus; }
}
