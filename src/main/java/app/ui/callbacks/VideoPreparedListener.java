/*
 * Starts playback once the media player reports the video is prepared, giving the VideoView focus
 * first; the activity passed to the constructor is not kept.
 */
package app.ui.callbacks;

import android.media.MediaPlayer;
import android.widget.VideoView;

import com.cymeno.treadmill.trainer.activity.VimeoVideoPlayerActivity;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoView videoView;

    public VideoPreparedListener(VimeoVideoPlayerActivity vimeoVideoPlayerActivity, VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        videoView.requestFocus();
        videoView.start();
    }
}
