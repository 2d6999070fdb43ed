// Stand-in for Broadcaster (Bambuser broadcaster SDK, a live-video host; not served): sends no
// video; it records each broadcast started with its id and the broadcasts stopped, and reports the
// status changes and, on the main thread, a new broadcast's id to its observer.
package com.bambuser.broadcaster;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Broadcaster {
    public interface Observer {
        void onConnectionStatusChange(BroadcastStatus status);

        void onBroadcastIdAvailable(String broadcastId);

        void onChatMessageReceived(String message);
    }

    private boolean destroyed;
    private BroadcastStatus status = BroadcastStatus.IDLE;
    public final List<String> broadcastIds = new ArrayList<>();
    public int stopped;
    private final Observer observer;
    private final Handler main = new Handler(Looper.getMainLooper());

    public Broadcaster(Context context, String applicationId, Observer observer) {
        this.observer = observer;
    }

    public void setRotation(int rotation) {}

    public void setCameraId(String cameraId) {}

    public void setCameraSurface(SurfaceView surface) {}

    public void onActivityResume() {}

    public void onActivityPause() {}

    public void onActivityDestroy() {
        stopBroadcast();
        destroyed = true;
    }

    public boolean canStartBroadcasting() { return status == BroadcastStatus.IDLE && !destroyed; }

    public void startBroadcast() {
        String id = UUID.randomUUID().toString().replace("-", "");
        broadcastIds.add(id);
        setStatus(BroadcastStatus.STARTING);
        main.post(() -> {
            if (status != BroadcastStatus.STARTING) return;
            setStatus(BroadcastStatus.CAPTURING);
            observer.onBroadcastIdAvailable(id);
        });
    }

    public void stopBroadcast() {
        if (status == BroadcastStatus.IDLE) return;
        stopped++;
        setStatus(BroadcastStatus.FINISHING);
        setStatus(BroadcastStatus.IDLE);
    }

    private void setStatus(BroadcastStatus status) {
        this.status = status;
        observer.onConnectionStatusChange(status);
    }
}
