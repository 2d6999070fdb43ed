// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-*, not served), a renderer:
// reads media from files, content and http(s) URIs; keeps the user agent it would send.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class DefaultDataSourceFactory implements DataSource.Factory {
    public final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent) { this.userAgent = userAgent; }

    public DefaultDataSourceFactory(Context context, String userAgent, DefaultBandwidthMeter listener) { this.userAgent = userAgent; }
}
