// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-*, not served), a renderer:
// a DASH media source; keeps its manifest Uri.
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public class DashMediaSource implements MediaSource {
    private final Uri uri;

    private DashMediaSource(Uri uri) { this.uri = uri; }

    @Override
    public Uri getUri() { return uri; }

    public static final class Factory {
        public Factory(DefaultDashChunkSource.Factory chunkSourceFactory, DataSource.Factory manifestDataSourceFactory) {}

        public DashMediaSource createMediaSource(Uri manifestUri) { return new DashMediaSource(manifestUri); }
    }
}
