/*
 * Plays one video full screen with ExoPlayer and closes itself when playback ends. onCreate reads
 * the source from the launching intent's "videoUrl" and "type" extras, creates the player once,
 * binds it to the PlayerView and passes a Uri to playVideo, which builds the media source and
 * starts playback. The activity is its own player event listener and uses state changes to show or
 * hide the buffering spinner. Lifecycle callbacks pause, resume and finally release the shared
 * player field.
 */
package com.cymeno.treadmill.trainer.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.cymeno.treadmill.trainer.R;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.DefaultRenderersFactory;


import java.io.File;
import java.util.Timer;

public class PlayVideoActivity extends AppCompatActivity implements Player.EventListener {
    public ProgressBar spinner;
    public PlayerView playerView;
    public String videoUrl, intentVideoUrl;
    /**
     * Set only when the "type" extra is "uri"; for any other type the string is parsed directly at
     * the playVideo call in onCreate.
     */
    public Uri videoUri;

    public SimpleExoPlayer player;
    public Timer timer = new Timer();
    public String sourceType = "";

    /**
     * Requires player to exist already, which onCreate ensures before calling here. Passing true,
     * true to prepare resets both position and state, so each call plays the source from its
     * start.
     */
    public final void playVideo(Uri uri) {

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        DefaultDataSourceFactory mediaDataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this,getString(R.string.app_name)), bandwidthMeter);
        com.google.android.exoplayer2.source.ExtractorMediaSource mediaSource = new com.google.android.exoplayer2.source.ExtractorMediaSource(uri,
                mediaDataSourceFactory, new DefaultExtractorsFactory(), null, null);
        player.prepare(mediaSource, true, true);
        player.setPlayWhenReady(true);
        player.addListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play_video);

        intentVideoUrl = getIntent().getStringExtra("videoUrl");
        sourceType = getIntent().getStringExtra("type");

        // A "uri" type means the extra is a filesystem path, which Uri.fromFile turns into a
        // file-scheme Uri instead of parsing it as text.
        if (sourceType.equals("uri")) {
            videoUri = Uri.fromFile(new File(intentVideoUrl));
        }

        playerView = findViewById(R.id.videoFullScreenPlayer);
        spinner = findViewById(R.id.spinnerVideoDetails);

        videoUrl = intentVideoUrl;

        // player is null on a fresh instance, so this block runs once per activity; the adaptive
        // track selector lets the player choose tracks by measured bandwidth.
        if (player == null) {

            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory factory = new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory(bandwidthMeter);
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(factory);
            player = com.google.android.exoplayer2.ExoPlayerFactory.newSimpleInstance(this, new DefaultRenderersFactory(this), trackSelector, new DefaultLoadControl());
            playerView.setPlayer(player);
            playerView.setUseController(true);
        }

        // With no "videoUrl" extra nothing is prepared, and only the empty player view is shown.
        if (videoUrl != null) {
            playVideo(sourceType.equals("uri") ? videoUri : Uri.parse(videoUrl));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field after release makes the pause and restart guards skip the released
        // player.
        if (player != null) {
            player.release();
            player = null;
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.setPlayWhenReady(false);
            player.getPlaybackState();
        }
    }

    @Override
    public void onRestart() {
        // onRestart runs only after the activity was stopped, so playback resumes on return from
        // the background but not after a pause that never reached onStop.
        super.onRestart();
        if (player != null) {
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        }
    }

    /**
     * Only playback state changes are acted on; this and the other empty callbacks exist to
     * satisfy Player.EventListener.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onLoadingChanged(boolean value) {


    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        // playback states: 2 buffering, 3 ready, 4 ended
        switch (playbackState) {
            // The spinner shows while buffering and hides once ready; the ended state closes the
            // screen, and idle leaves the spinner as it is.
            case Player.STATE_BUFFERING:
                spinner.setVisibility(View.VISIBLE);
                break;
            case Player.STATE_ENDED:
                finish();
                break;
            case Player.STATE_READY:
                spinner.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public void onRepeatModeChanged(int value) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean value) {
    }

    @Override
    public void onPositionDiscontinuity(int value) {
    }
}
