// Stand-in for Broadcaster (Bambuser broadcaster SDK, a live-video host; not served): sends no
// video; it records what it was asked (application id, rotation, camera id and surface, activity
// resumed or not, each broadcast started with its id, broadcasts stopped) and reports the status
// changes and, on the main thread, a new broadcast's id to its observer.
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

    public final String applicationId;
    public int rotation;
    public String cameraId;
    public SurfaceView cameraSurface;
    public boolean resumed, destroyed;
    public BroadcastStatus status = BroadcastStatus.IDLE;
    public final List<String> broadcastIds = new ArrayList<>();
    public int stopped;
    private final Observer observer;
    private final Handler main = new Handler(Looper.getMainLooper());

    public Broadcaster(Context context, String applicationId, Observer observer) {
        this.applicationId = applicationId;
        this.observer = observer;
    }

    public void setRotation(int rotation) { this.rotation = rotation; }

    public void setCameraId(String cameraId) { this.cameraId = cameraId; }

    public void setCameraSurface(SurfaceView surface) { cameraSurface = surface; }

    public void onActivityResume() { resumed = true; }

    public void onActivityPause() { resumed = false; }

    public void onActivityDestroy() {
        stopBroadcast();
        destroyed = true;
        cameraSurface = null;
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
