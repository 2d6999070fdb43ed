// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-*, not served), a renderer:
// a playback error a listener is told about.
package com.google.android.exoplayer2;

public class ExoPlaybackException extends Exception {
}
