// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-*, not served), a renderer:
// the older name of PlayerView.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

public class SimpleExoPlayerView extends PlayerView {
    public SimpleExoPlayerView(Context context) { super(context); }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) { super(context, attrs); }
}
