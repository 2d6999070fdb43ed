// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-*, not served), a renderer:
// makes players.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/**
 * Ignores every argument, unlike ExoPlayer, which builds from them.
 */
public final class ExoPlayerFactory {
    public static SimpleExoPlayer newSimpleInstance(Context context, DefaultRenderersFactory renderersFactory,
                                                    DefaultTrackSelector trackSelector, DefaultLoadControl loadControl) {
        return new SimpleExoPlayer();
    }
}
