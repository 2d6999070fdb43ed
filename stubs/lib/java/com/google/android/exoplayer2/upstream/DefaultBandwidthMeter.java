// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-*, not served), a renderer:
// measures download bandwidth (nothing is downloaded here).
package com.google.android.exoplayer2.upstream;

public class DefaultBandwidthMeter {
}
