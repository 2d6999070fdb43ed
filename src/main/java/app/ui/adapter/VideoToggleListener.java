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
        // The holder's playing flag is the only state consulted; the VideoView itself is never
        // queried.
        if(holder.playing) videoView.pause();
        else videoView.resume();
        holder.playing = !holder.playing;

    }

}
