/*
 * Runs a group video call. onCreate asks for camera and microphone through Dexter and either joins
 * or closes the screen. joinCall starts the Agora engine, shows the local preview under the
 * placeholder uid 0 and joins the channel. The engine's callbacks then add, re-key or remove
 * renderer views in the surfaces map, keyed by uid and handed whole to the grid after each change;
 * they arrive on the engine's thread, so each change is posted to the UI thread.
 */
package com.cymeno.treadmill.trainer.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.groupcall.GridVideoViewContainer;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.network2.ApiClient;
import app.ui.callbacks.ToastMessageRunnable;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import java.util.HashMap;
import java.util.List;

/**
 * The group video call of a class: joins the call's channel (the "channelName" extra) and shows
 * every participant's video in a grid, the trainer's own first.
 */
public class VideoChatViewActivity extends AppCompatActivity {
    public static final String APP_ID = "trainer-group-call";

    public RtcEngine rtcEngine;
    public GridVideoViewContainer gridVideoView;
    public HashMap<Integer, SurfaceView> surfaces = new HashMap<>();
    /**
     * Key of the local preview in surfaces: 0 until the join succeeds, then the uid the engine
     * reports.
     */
    public int localUid = 0;
    public String channelName;
    public Member member;

    public final IRtcEngineEventHandler eventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, final int uid, int elapsed) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The local view was stored under the old key before joining and moves to the
                    // reported uid. Example: stored under 0, the join reports 5021, so key 0 is
                    // removed, key 5021 gets the view and localUid becomes 5021.
                    SurfaceView local = surfaces.remove(localUid);
                    localUid = uid;
                    surfaces.put(uid, local);
                    showVideos();
                }
            });
        }

        @Override
        public void onUserJoined(final int uid, int elapsed) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // One new renderer view per joining uid; put replaces any view already stored
                    // for that uid. RENDER_MODE_HIDDEN fills the view and crops the video to keep
                    // its aspect ratio.
                    SurfaceView remote = RtcEngine.CreateRendererView(getApplicationContext());
                    rtcEngine.setupRemoteVideo(new VideoCanvas(remote, VideoCanvas.RENDER_MODE_HIDDEN, uid));
                    surfaces.put(uid, remote);
                    showVideos();
                }
            });
        }

        @Override
        public void onUserOffline(final int uid, int reason) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    surfaces.remove(uid);
                    showVideos();
                }
            });
            runOnUiThread(new ToastMessageRunnable(VideoChatViewActivity.this, "A participant left the call"));
        }

        @Override
        public void onError(int error) {
            runOnUiThread(new ToastMessageRunnable(VideoChatViewActivity.this, "Call error " + error));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_chat_view);

        member = ApiClient.getMember(getApplicationContext());
        channelName = getIntent().getStringExtra("channelName");
        gridVideoView = findViewById(R.id.grid_video_view_container);
        findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // Both permissions are needed; one refusal closes the screen without
                        // creating the engine, so onDestroy finds rtcEngine null.
                        if (report.areAllPermissionsGranted()) {
                            joinCall();
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                })
                .check();
    }

    public void joinCall() {
        try {
            // create throws when the engine cannot start; the toast is posted and the screen
            // closed before any view or join is set up.
            rtcEngine = RtcEngine.create(getBaseContext(), APP_ID, eventHandler);
        } catch (Exception e) {
            runOnUiThread(new ToastMessageRunnable(this, "Could not start the call"));
            finish();
            return;
        }
        rtcEngine.enableVideo();
        SurfaceView local = RtcEngine.CreateRendererView(getBaseContext());
        rtcEngine.setupLocalVideo(new VideoCanvas(local, VideoCanvas.RENDER_MODE_HIDDEN, 0));
        // The preview is shown alone at once; remote views join the map as their users arrive.
        surfaces.put(localUid, local);
        showVideos();
        // No token and empty extra info; the member's id is passed as the uid to join with.
        rtcEngine.joinChannel(null, channelName, "", member.getId());
    }

    public void showVideos() {
        gridVideoView.setupVideoViews(this, localUid, surfaces, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // rtcEngine stays null when permission was refused or create failed. leaveChannel comes
        // before the static destroy, which releases the engine instance.
        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
            RtcEngine.destroy();
            rtcEngine = null;
        }
    }
}
