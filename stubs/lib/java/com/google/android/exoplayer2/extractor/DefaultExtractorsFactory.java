// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-*, not served), a renderer:
// the container formats a media source would read.
package com.google.android.exoplayer2.extractor;

public class DefaultExtractorsFactory {
}
