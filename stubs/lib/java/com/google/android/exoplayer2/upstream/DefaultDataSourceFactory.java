// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-*, not served), a renderer:
// reads media from files, content and http(s) URIs (nothing is read here).
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class DefaultDataSourceFactory implements DataSource.Factory {
    public DefaultDataSourceFactory(Context context, String userAgent) {}

    public DefaultDataSourceFactory(Context context, String userAgent, DefaultBandwidthMeter listener) {}
}
