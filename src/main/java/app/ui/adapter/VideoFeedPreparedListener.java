/*
 * Once a feed video is ready, hides its row's spinner, starts playback and stretches the video
 * view horizontally by the ratio of the video's aspect to the view's.
 */
package app.ui.adapter;

import android.media.MediaPlayer;
import android.view.View;

public class VideoFeedPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoFeedAdapter.VideoFeedViewHolder holder;

    public VideoFeedPreparedListener(VideoFeedAdapter.VideoFeedViewHolder holder) {
        this.holder=holder;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        holder.progressBar.setVisibility(View.GONE);
        mp.start();
        float videoProportion = (float) mp.getVideoWidth() / (float) mp.getVideoHeight();
        float screenProportion = (float) holder.videoView.getWidth() / (float) holder.videoView.getHeight();
        // Example: a 1920x1080 video (1.78) in a 1080x1920 view (0.5625) gives a scale of about
        // 3.16.
        float scale = videoProportion / screenProportion;
        holder.videoView.setScaleX(scale);
    }
}
