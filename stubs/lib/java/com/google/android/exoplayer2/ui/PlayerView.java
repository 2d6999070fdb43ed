// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-*, not served), a renderer:
// the view that would show a player's video (it shows none).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    public PlayerView(Context context) { this(context, null); }

    public PlayerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setPlayer(Player player) {}

    public void setUseController(boolean useController) {}
}
