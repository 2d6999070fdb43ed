/*
 * Streams a scheduled live class from the camera through a Broadcaster, forwarding the activity's
 * resume, pause and destroy to it. The observer reports the broadcast id to the server together
 * with the trainer and class ids, and appends each received chat message to the list the comment
 * adapter shows. The preview surface is attached on each resume, and the stop button ends the
 * broadcast before closing.
 */
package com.cymeno.treadmill.trainer.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bambuser.broadcaster.BroadcastStatus;
import com.bambuser.broadcaster.Broadcaster;
import com.bambuser.broadcaster.SurfaceViewWithAutoAR;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.comment.Comment;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.karumi.dexter.Dexter;

import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.ApiClient;
import app.ui.adapter.CommentAdapter;
import app.ui.callbacks.LiveClassPermissionErrorListener;
import app.ui.callbacks.LiveClassPermissionListener;
import app.ui.callbacks.LiveClassWorkoutRunnable;
import app.ui.callbacks.LiveClassWorkoutSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Broadcasts a scheduled live class from the camera. Once camera and microphone are granted,
 * LiveBroadcastStarter starts the broadcast; its id is reported to the server for the class
 * ("workoutScheduleId" extra) so members can watch, and their chat messages are listed over the
 * preview.
 */
public class LiveClassWorkoutActivity extends AppCompatActivity {
    /**
     * Application id passed to the Broadcaster when it is created.
     */
    public static final String APPLICATION_ID = "trainer-live-class";

    public Broadcaster broadcaster;
    public SurfaceViewWithAutoAR previewSurface;
    /**
     * Bound to the main looper, so posted work runs on the UI thread whatever thread the
     * broadcaster calls back on.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public CommentAdapter commentAdapter;
    public ArrayList<Comment> comments = new ArrayList<>();
    public ApiService apiService;
    public Member member;
    /**
     * 0 when the intent has no "workoutScheduleId" extra.
     */
    public int workoutScheduleId;

    /**
     * Created with the activity, before onCreate, so it can be passed to the Broadcaster there; it
     * reads apiService and member, which onCreate sets before any broadcast starts.
     */
    public Broadcaster.Observer broadcastObserver = new Broadcaster.Observer() {
        @Override
        public void onConnectionStatusChange(BroadcastStatus status) {
        }

        @Override
        public void onBroadcastIdAvailable(String broadcastId) {
            // The trainer id, the broadcaster's id and the class's schedule id are sent together.
            apiService.startLiveStream(member.getId(), broadcastId, workoutScheduleId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LiveClassWorkoutSubscriber(LiveClassWorkoutActivity.this));
        }

        @Override
        public void onChatMessageReceived(String message) {
            Comment comment = new Comment();
            comment.message = message;
            // The message is added to the same list the comment adapter was built with; the UI
            // update is then posted to the main thread.
            comments.add(comment);
            handler.post(new LiveClassWorkoutRunnable(LiveClassWorkoutActivity.this));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_class_workout);

        member = ApiClient.getMember(getApplicationContext());
        workoutScheduleId = getIntent().getIntExtra("workoutScheduleId", 0);
        apiService = RetrofitFactory.createApi().create(ApiService.class);

        RecyclerView commentList = findViewById(R.id.recyclerView);
        commentList.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new CommentAdapter(comments, this, member);
        // The adapter holds the comments list itself, so received messages show once it is
        // notified.
        commentList.setAdapter(commentAdapter);

        previewSurface = findViewById(R.id.surface_view);
        // The Broadcaster must exist here because onResume, onPause and onDestroy call it
        // unconditionally.
        broadcaster = new Broadcaster(this, APPLICATION_ID, broadcastObserver);
        // The display's current rotation is passed so the stream is oriented to match the screen.
        broadcaster.setRotation(getWindowManager().getDefaultDisplay().getRotation());

        findViewById(R.id.stopBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The broadcast is stopped before the activity finishes.
                broadcaster.stopBroadcast();
                finish();
            }
        });

        // Camera and microphone are both requested; the listeners passed here handle the grant and
        // any request error.
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .withListener(new LiveClassPermissionListener(this))
                .withErrorListener(new LiveClassPermissionErrorListener(this))
                .check();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera surface is set again on every resume, before the broadcaster is told the
        // activity resumed.
        broadcaster.setCameraSurface(previewSurface);
        broadcaster.onActivityResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        broadcaster.onActivityPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        broadcaster.onActivityDestroy();
    }
}
