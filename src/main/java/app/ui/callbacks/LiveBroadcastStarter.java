/*
 * Posted two seconds after the live class permissions are granted. Starts the broadcaster and
 * selects camera "0" when it reports it can start; otherwise stops the broadcast.
 */
package app.ui.callbacks;

import com.cymeno.treadmill.trainer.activity.LiveClassWorkoutActivity;

public class LiveBroadcastStarter implements Runnable {
    public final LiveClassWorkoutActivity activity;

    public LiveBroadcastStarter(LiveClassWorkoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.broadcaster.canStartBroadcasting()) {
            activity.broadcaster.startBroadcast();
            activity.broadcaster.setCameraId("0");
        } else {
            activity.broadcaster.stopBroadcast();
        }
    }
}
