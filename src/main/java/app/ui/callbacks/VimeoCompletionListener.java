/*
 * When playback ends, releases the media player and finishes the player activity.
 */
package app.ui.callbacks;

import android.media.MediaPlayer;

import com.cymeno.treadmill.trainer.activity.VimeoVideoPlayerActivity;

public class VimeoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VimeoVideoPlayerActivity activity;

    public VimeoCompletionListener(VimeoVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // After release the player cannot be used again, so nothing after this line touches mp.
        mp.release();
        System.out.println("Video Finish");
        activity.finish();
    }
}
