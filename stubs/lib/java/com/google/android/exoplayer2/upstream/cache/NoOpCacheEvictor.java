// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-*, not served), a renderer:
// a cache evictor that never evicts.
package com.google.android.exoplayer2.upstream.cache;

public class NoOpCacheEvictor {
}
