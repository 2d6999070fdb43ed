// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-*, not served), a renderer:
// the database a cache keeps its index in.
package com.google.android.exoplayer2.database;

import android.content.Context;

public class ExoDatabaseProvider {
    public ExoDatabaseProvider(Context context) {}
}
