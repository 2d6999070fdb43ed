/*
 * Starts the player for a workout video on click. A URL containing the Vimeo prefix goes to the
 * Vimeo player activity. Every other URL goes to the general player with the extra "type" set to
 * "url". Both intents carry the URL under "videoUrl" and start from the owning adapter's context.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.PlayVideoActivity;
import com.cymeno.treadmill.trainer.activity.VimeoVideoPlayerActivity;
import com.cymeno.treadmill.trainer.model.workoutvideos.WorkoutVideos;

public final class VideoPlayClickListener implements View.OnClickListener {
    public final WorkoutVideosAdapter owner;
    public final WorkoutVideos video;

    public VideoPlayClickListener(WorkoutVideosAdapter owner, WorkoutVideos video) {
        this.owner = owner;
        this.video = video;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        // Vimeo links are played in the dedicated Vimeo player
        if (video.getVideoUrl().contains("https://vimeo.com/")) {
            intent = new Intent(owner.context, VimeoVideoPlayerActivity.class);
            intent.putExtra("videoUrl", video.getVideoUrl());
        } else {
            intent = new Intent(owner.context, PlayVideoActivity.class);
            intent.putExtra("videoUrl", video.getVideoUrl());
            intent.putExtra("type", "url");
        }
        owner.context.startActivity(intent);
    }
}
