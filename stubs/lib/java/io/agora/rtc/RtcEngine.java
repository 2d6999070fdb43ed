// Stand-in for RtcEngine (Agora RTC SDK 3, a video-call host; not served): sends and receives
// no media; it records what it was asked (the remote canvases, the channel joined with its uid,
// whether still in it, destroy) and reports the join's success
// to its event handler on the main thread. Renderer views are plain SurfaceViews.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RtcEngine {
    private static RtcEngine current;

    public boolean inChannel, destroyed;
    public final List<VideoCanvas> remoteVideos = new ArrayList<>();
    public String channel;
    public int uid;
    private final IRtcEngineEventHandler handler;

    private RtcEngine(IRtcEngineEventHandler handler) { this.handler = handler; }

    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        current = new RtcEngine(handler);
        return current;
    }

    public static SurfaceView CreateRendererView(Context context) { return new SurfaceView(context); }

    public static void destroy() {
        if (current != null) current.destroyed = true;
        current = null;
    }

    public int enableVideo() { return 0; }

    public int setupLocalVideo(VideoCanvas canvas) { return 0; }

    public int setupRemoteVideo(VideoCanvas canvas) {
        remoteVideos.add(canvas);
        return 0;
    }

    /** uid 0 asks the engine to pick one. */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        long asked = SystemClock.elapsedRealtime();
        channel = channelName;
        inChannel = true;
        uid = optionalUid != 0 ? optionalUid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (inChannel && !destroyed) handler.onJoinChannelSuccess(channelName, uid, (int) (SystemClock.elapsedRealtime() - asked));
        });
        return 0;
    }

    public int leaveChannel() {
        inChannel = false;
        return 0;
    }
}
