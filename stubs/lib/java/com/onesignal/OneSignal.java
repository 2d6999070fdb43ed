// Stand-in for OneSignal 3 (com.onesignal:OneSignal, push SDK; not served): the device's subscription
// gets one player id per run. Its push host is the backend stand-in:
// once initialised, it fetches the notifications queued there for this player (path onesignal/notifications
// under the system property trainer.backend) and hands each to the received handler on the main thread.
package com.onesignal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.UUID;

public class OneSignal {
    private static final String playerId = UUID.randomUUID().toString();

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    public static OSPermissionSubscriptionState getPermissionSubscriptionState() {
        return new OSPermissionSubscriptionState(new OSSubscriptionState(playerId));
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    private static volatile NotificationReceivedHandler receivedHandler;
    private static Thread poller;

    public static class Builder {
        private NotificationReceivedHandler handler;

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            this.handler = handler;
            return this;
        }

        /** The last init's handler gets the notifications; one poller serves the process. */
        public void init() {
            receivedHandler = handler;
            synchronized (OneSignal.class) {
                if (poller == null) {
                    poller = new Thread(OneSignal::poll, "onesignal-poll");
                    poller.setDaemon(true);
                    poller.start();
                }
            }
        }
    }

    private static void poll() {
        while (true) {
            String host = System.getProperty("trainer.backend");
            if (host != null && receivedHandler != null) {
                try (InputStream in = new URL(host + "/onesignal/notifications?playerId=" + playerId).openStream()) {
                    JSONArray queued = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                    for (int i = 0; i < queued.length(); i++) {
                        OSNotification notification = new OSNotification(new OSNotificationPayload(queued.getJSONObject(i)));
                        new Handler(Looper.getMainLooper()).post(() -> receivedHandler.notificationReceived(notification));
                    }
                } catch (Exception e) {
                    // the push host is not up (yet): try again
                }
            }
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
