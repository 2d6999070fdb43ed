// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-*, not served), a renderer:
// playback speed and pitch a listener is told about.
package com.google.android.exoplayer2;

public class PlaybackParameters {
}
