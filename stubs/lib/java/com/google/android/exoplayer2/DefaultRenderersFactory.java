// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-*, not served), a renderer:
// the renderers a player would use (none here).
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {
    public DefaultRenderersFactory(Context context) {}
}
