package app.ui.adapter;

import android.view.View;
import android.widget.VideoView;

/**
 * Toggles a feed video between paused and resumed on each tap.
 */
public class VideoToggleListener implements View.OnClickListener {

    public final VideoFeedAdapter.VideoFeedViewHolder holder;

    public VideoToggleListener(VideoFeedAdapter.VideoFeedViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        VideoView videoView = holder.videoView;
        // The holder's playing flag says whether to pause; a paused video continues where it
        // stopped, and a stopped or finished one is opened again.
        if(holder.playing) videoView.pause();
        else if (videoView.getCurrentPosition() > 0) videoView.start();
        else videoView.resume();
        holder.playing = !holder.playing;

    }

}
