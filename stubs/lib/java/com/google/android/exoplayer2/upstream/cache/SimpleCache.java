// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-*, not served), a renderer:
// a media cache in a folder; the folder is made (nothing is cached here).
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;

import java.io.File;

public class SimpleCache {
    public SimpleCache(File cacheDir, NoOpCacheEvictor evictor, ExoDatabaseProvider databaseProvider) { cacheDir.mkdirs(); }

    public void release() {}
}
