// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-*, not served), a renderer:
// reads through a cache from an upstream data source.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSource;

public class CacheDataSourceFactory implements DataSource.Factory {
    public CacheDataSourceFactory(SimpleCache cache, DataSource.Factory upstreamFactory, int flags) {}
}
