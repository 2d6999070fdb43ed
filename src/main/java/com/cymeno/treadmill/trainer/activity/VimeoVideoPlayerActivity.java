/*
 * Plays a Vimeo video in a full-screen VideoView. onCreate turns the videoUrl extra into the
 * player config address, passes it through ApiClient.backendUrl and fetches it with Volley. The
 * response goes to VimeoVideoUrlCallback and errors go to VimeoErrorLogger. playVideo binds a
 * stream address to the layout's VideoView, with playback controls and listeners. The request
 * queue is kept in a field so onDestroy can stop it.
 */
package com.cymeno.treadmill.trainer.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cymeno.treadmill.trainer.R;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import app.ui.callbacks.VimeoCompletionListener;
import app.ui.callbacks.VimeoVideoUrlCallback;
import app.ui.callbacks.VimeoErrorLogger;
import app.ui.callbacks.VideoPreparedListener;
import app.databinding.ActivityVimeoVideoPlayerBinding;

public class VimeoVideoPlayerActivity extends AppCompatActivity {

    /**
     * After onCreate this holds the rewritten config address, not the address that was passed in.
     */
    public String videoUrl;

    private RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVimeoVideoPlayerBinding binding = DataBindingUtil.setContentView(this, R.layout. activity_vimeo_video_player);


        // The second setSystemUiVisibility call replaces the first value, leaving
        // layout-fullscreen so content draws under the transparent status bar.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets the status bar colour take effect.
        Window window = this.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        window.setStatusBarColor(this.getApplicationContext().getColor(R.color.transparent));

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);


        // Without this extra no request is made and the video view stays empty.
        if (getIntent().getStringExtra("videoUrl") != null) {
            videoUrl = getIntent().getStringExtra("videoUrl");


            // Request the Vimeo player config for this video.
            videoUrl = videoUrl.replace("https://vimeo.com/", "https://player.vimeo.com/video/");
            videoUrl = videoUrl + "/config";
            Log.i("yogg",videoUrl+"");
            VimeoVideoUrlCallback vimeoVideoUrlCallback = new VimeoVideoUrlCallback(this);
            VimeoErrorLogger vimeoErrorLogger = new VimeoErrorLogger(this);

            StringRequest jsonRequest = new StringRequest(Request.Method.GET, app.network2.ApiClient.backendUrl(videoUrl), vimeoVideoUrlCallback, vimeoErrorLogger);

            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
            requestQueue.add(jsonRequest);
        }
    }

    /**
     * Static and handed the activity, so any caller holding the activity can start playback. The
     * view lookup assumes onCreate has already set the layout.
     */
    public static void playVideo(VimeoVideoPlayerActivity context, String videoUrl) {

        VideoView videoView = context.findViewById(R.id.surface_view);

        MediaController mediaController = new MediaController(context);
        mediaController.setAnchorView(videoView);

        videoView.setMediaController(mediaController);
        videoView.setBackgroundColor(Color.TRANSPARENT);
        videoView.setVideoURI(Uri.parse(videoUrl));

        videoView.setOnPreparedListener(new VideoPreparedListener(context,videoView));
        videoView.setOnCompletionListener(new VimeoCompletionListener(context));

    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // Stopping the queue halts its dispatchers, so a request still pending is not
            // processed after the screen is gone.
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
