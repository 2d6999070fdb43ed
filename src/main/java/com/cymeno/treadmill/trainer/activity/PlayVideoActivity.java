package com.cymeno.treadmill.trainer.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.cymeno.treadmill.trainer.R;
import com.google.android.exoplayer2.ui.PlayerView;

import d.b.c.g_2;

import g.r.a.b.a0;
import g.r.a.b.e1.f_2;
import g.r.a.b.h1.g0;
import g.r.a.b.j1.c_2;
import g.r.a.b.j1.h_2;
import g.r.a.b.l1.r;
import g.r.a.b.l1.t;
import g.r.a.b.l1.w;
import g.r.a.b.m1.b0;
import g.r.a.b.n0;
import g.r.a.b.q0;
import g.r.a.b.s;
import g.r.a.b.w0;
import g.r.a.b.x;
import g.r.a.b.x0;
import g.r.a.b.z;

import java.io.File;
import java.util.Timer;

/**
 * Full-screen player for one video named by the "videoUrl" extra. It registers itself as the
 * player's listener to drive the spinner and to close when playback ends.
 */
public class PlayVideoActivity extends g_2 implements q0.a {
    public ProgressBar spinner;
    public PlayerView playerView;
    public String videoUrl, intentVideoUrl;
    public Uri videoUri;

    public w0 player;
    public Timer timer = new Timer();
    public String sourceType = "";

    public final void playVideo(Uri uri) {

        r bandwidthMeter = new r();
        t mediaDataSourceFactory = new t(this, b0.q(this,getString(R.string.app_name)), bandwidthMeter);

        w extractorsFactory = new w();
        g.r.a.b.h1.t mediaSource = new g.r.a.b.h1.t(uri,
                mediaDataSourceFactory, new f_2(), extractorsFactory, null, 1048576, null, null);
        player.H(mediaSource, true, true);
        player.m(true);

        // check the player's thread, then register this activity as a listener
        com.cymeno.treadmill.trainer.R();
        player.c.h.addIfAbsent(new s.a(this));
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

        // Type "uri" means the extra is a local file path; any other type is parsed as a URI
        // string when playback starts.
        if (sourceType.equals("uri")) {
            videoUri = Uri.fromFile(new File(intentVideoUrl));
        }

        playerView = findViewById(R.id.videoFullScreenPlayer);
        spinner = findViewById(R.id.spinnerVideoDetails);

        videoUrl = intentVideoUrl;

        // The player is built once per activity instance and released only in onDestroy.
        if (player == null) {

            r bandwidthMeter = new r();
            g.r.a.b.j1.a.d_2 factory = new g.r.a.b.j1.a.d_2(bandwidthMeter);
            c_2 t = new c_2(factory);
            player = g.q.a.a.g_2.m(this, new z(this), t, new x());
            playerView.setPlayer(player);
            playerView.setUseController(true);
        }

        if (videoUrl != null) {
            playVideo(sourceType.equals("uri") ? videoUri : Uri.parse(videoUrl));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.I();
            // Nulling after release makes the null checks in onPause and onRestart skip a released
            // player.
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
            player.m(false);
            player.q();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // onRestart runs only after onStop, so a pause without a stop, such as a partly covering
        // dialog, leaves playback paused on return.
        if (player != null) {
            player.m(true);
            player.q();
        }
    }

    @Override
    public void K(x0 timeline, Object manifest, int reason) {

    }

    @Override
    public void A(boolean value) {


    }

    @Override
    public void I(boolean playWhenReady, int playbackState) {

        // playback states: 2 buffering, 3 ready, 4 ended
        switch (playbackState) {
            case 2:
                spinner.setVisibility(View.VISIBLE);
                break;
            // Reaching the end closes the screen, so the video cannot be replayed here.
            case 4:
                finish();
                break;
            case 3:
                spinner.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public void L(int value) {
    }

    @Override
    public void m(a0 playbackParameters) {
    }

    @Override
    public void a() {
    }

    @Override
    public void a0(g0 trackGroups, h_2 trackSelections) {

    }

    @Override
    public void c0(n0 error) {
    }

    @Override
    public void f(boolean value) {
    }

    @Override
    public void g(int value) {
    }
}
