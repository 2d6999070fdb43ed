/*
 * Shows the media items of one feed entry: image items (type 1) load into a thumbnail with Glide,
 * and video items (type 2) play in a VideoView. initialPosition identifies this entry to the outer
 * FeedAdapter. A video is set up only when initialPosition equals the controller's selectedIndex:
 * controller.stopVideo() is called first, then the video gets its path, click, prepared and
 * completion listeners and becomes the controller's playingVideo. Otherwise a video that is
 * already playing is paused.
 */
package app.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.ImageVideo;

import java.util.List;

public class VideoFeedAdapter extends RecyclerView.Adapter<VideoFeedAdapter.VideoFeedViewHolder> {

    public List<ImageVideo> videos;
    public Context context;
    public FeedAdapter controller;
    /**
     * Compared with controller.selectedIndex on every bind to decide whether this adapter's videos
     * may play.
     */
    public int initialPosition = 0;

    public VideoFeedAdapter(Context context, List<ImageVideo> videos, FeedAdapter controller, int initialPosition) {
        this.videos=videos;
        this.context=context;
        this.controller=controller;
        this.initialPosition=initialPosition;
    }


    public class VideoFeedViewHolder extends RecyclerView.ViewHolder {
        public VideoView videoView;
        public ProgressBar progressBar;
        public ImageView thumbnail;
        /**
         * Set to true when this holder's video becomes the controller's playing video.
         */
        public boolean playing = false;

        public VideoFeedViewHolder(@NonNull View itemView) {
            super(itemView);

            videoView = itemView.findViewById(R.id.videoView2);
            thumbnail = itemView.findViewById(R.id.image);
            progressBar = itemView.findViewById(R.id.progress);
        }
    }

    @NonNull
    @Override
    public VideoFeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feeds_audio_video_item, parent, false);
        return new VideoFeedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoFeedViewHolder holder, int position) {
        ImageVideo media = videos.get(position);
        // The spinner is shown for every item first; image rows hide it right away, while video
        // rows leave it visible here.
        holder.progressBar.setVisibility(View.VISIBLE);
        if (media.getType() == 2) {
            // Only the feed item currently selected by the controller plays its video.
            if (initialPosition == controller.selectedIndex) {
                // Called before this holder's view is registered below as the controller's playing
                // video.
                controller.stopVideo();
                holder.videoView.setVisibility(View.VISIBLE);
                holder.thumbnail.setVisibility(View.GONE);
                Log.i("videoDebug",media.getImageUrl()+"");
                holder.videoView.setVideoPath(media.getImageUrl());
                holder.videoView.setOnClickListener(new VideoToggleListener(holder));
                Log.d("scrolled", "playing " + initialPosition);
                Log.d("scrolled", "playing " + holder.videoView.toString());
                // The controller now refers to this view and this index as its playing video and
                // scroll position.
                controller.playingVideo = holder.videoView;
                controller.scrollPosition=initialPosition;
                holder.playing = true;
                holder.videoView.setOnPreparedListener(new VideoFeedPreparedListener(holder));
                holder.videoView.setOnCompletionListener(new VideoCompletionListener(holder));
            } else if(holder.videoView!=null && holder.videoView.isPlaying()){
                holder.videoView.pause();
            }

        } else if (media.getType() == 1) {
            holder.progressBar.setVisibility(View.GONE);
            holder.videoView.setVisibility(View.GONE);
            holder.thumbnail.setVisibility(View.VISIBLE);
            com.bumptech.glide.RequestManager glide = com.bumptech.glide.Glide.with(context);
            glide.load(media.getImageUrl()).into(holder.thumbnail);

        }
    }


    @Override
    public int getItemCount() {
        return videos.size();
    }
}
