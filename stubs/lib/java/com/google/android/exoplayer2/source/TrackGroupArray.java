// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-*, not served), a renderer:
// the tracks a listener is told about.
package com.google.android.exoplayer2.source;

public class TrackGroupArray {
}
