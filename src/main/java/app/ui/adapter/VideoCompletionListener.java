/*
 * Stops a feed video's playback when its MediaPlayer reports it has reached the end.
 */
package app.ui.adapter;

import android.media.MediaPlayer;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoFeedAdapter.VideoFeedViewHolder holder;
    public VideoCompletionListener(VideoFeedAdapter.VideoFeedViewHolder holder) {

        this.holder=holder;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Acts on the holder's VideoView rather than on mp; stopPlayback stops the view's player
        // and releases it.
        holder.videoView.stopPlayback();
    }
}
