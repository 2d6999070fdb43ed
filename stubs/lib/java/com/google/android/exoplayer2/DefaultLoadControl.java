// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-*, not served), a renderer:
// how much media a player would buffer (nothing is loaded here).
package com.google.android.exoplayer2;

public class DefaultLoadControl {
}
