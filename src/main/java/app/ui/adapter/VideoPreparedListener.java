/*
 * Hides the given progress bar once the MediaPlayer reports it is prepared, so the spinner in
 * ChatAdapter.playVideo's dialog shows only while the video loads.
 */
package app.ui.adapter;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ProgressBar;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ProgressBar progressBar;

    public VideoPreparedListener(ChatAdapter chatAdapter, ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        progressBar.setVisibility(View.GONE);
    }
}
