// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-*, not served), a renderer:
// where media bytes would be read from.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
