// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-*, not served), a renderer:
// a player that renders nothing; it keeps the media source it was asked to play and reports
// buffering, then ready, to its listeners on the main thread.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {
    public MediaSource mediaSource;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private final List<EventListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    SimpleExoPlayer() {}

    public void addListener(EventListener listener) { listeners.add(listener); }

    public void prepare(MediaSource source, boolean resetPosition, boolean resetState) {
        mediaSource = source;
        setState(STATE_BUFFERING);
        main.post(() -> { if (mediaSource == source && playbackState == STATE_BUFFERING) setState(STATE_READY); });
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        setState(playbackState);
    }

    public int getPlaybackState() { return playbackState; }

    public void stop(boolean reset) {
        if (reset) mediaSource = null;
        setState(STATE_IDLE);
    }

    public void release() {
        mediaSource = null;
        playbackState = STATE_IDLE;
        listeners.clear();
    }

    private void setState(int state) {
        playbackState = state;
        for (EventListener listener : new ArrayList<>(listeners)) listener.onPlayerStateChanged(playWhenReady, state);
    }
}
