// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-*, not served), a renderer:
// the media structure a listener is told about.
package com.google.android.exoplayer2;

public class Timeline {
}
