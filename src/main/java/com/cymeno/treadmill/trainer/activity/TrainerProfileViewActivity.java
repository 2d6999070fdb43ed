package com.cymeno.treadmill.trainer.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import d.b.c.g_2;
import d.l.e_2;

import g.h.a.o.m.k_2;
import common.api.ApiClient;
import app.databinding.VideoBaseBinding;
import app.network2.DashVideoPlayer;
import app.glide.ImageRequest;
import g.r.a.b.l1.l0.u;
import g.r.a.b.q0;
import g.r.a.b.w0;

import java.io.IOException;

/**
 * Shows the current member's profile picture or trainer bio video, depending on the "type" extra.
 */
public class TrainerProfileViewActivity extends g_2 implements q0.a {

    public Member member ;
    public VideoBaseBinding binding;
    public String type ;
    public DashVideoPlayer mediaPlayer;
    public int placeholderRes;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (VideoBaseBinding) e_2.e(this, R.layout.activity_trainer_profile_view);
        // "type" is required. Any value other than "image" takes the video path.
        type = (String) getIntent().getSerializableExtra("type");
        member =  ApiClient.getCurrentMember(getApplicationContext());


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_chats);
        n0(toolbar);
        j0().o(true);
        j0().q(false);

        binding.header.title.setText(member.getName());
        if(type.equals("image")){
            binding.imageView.setVisibility(View.VISIBLE);
            // A gender of 0 uses the female placeholder and any other value uses the male one.
            placeholderRes = member.getGender() == 0 ? R.drawable.ic_female : R.drawable.ic_male;
            ImageRequest<Bitmap> request = ApiClient.glideWith(getApplicationContext()).j();
            request.W(member.getProfilePic());
            request.h(placeholderRes).q(placeholderRes).T(k_2.c).J(binding.imageView);
        }else {
            binding.videoPlayer.setVisibility(View.VISIBLE);
            mediaPlayer = new DashVideoPlayer(binding.videoPlayer, member.getTrainer_bio_link(),getApplicationContext());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Take appropriate action for each action item click
        switch (item.getItemId()) {
            case android.R.id.home:
                supportFinishAfterTransition();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the video path creates mediaPlayer, so image mode skips all cleanup.
        if(mediaPlayer!=null) {
            // Release the shared video cache, then stop and release the player
            u cache = DashVideoPlayer.cache;
            // The shared cache is torn down inside its own lock. A failed index write is only
            // logged, and the finally block still runs.
            synchronized (cache) {
                if (!cache.i) {
                    cache.e.clear();
                    cache.o();
                    try {
                        cache.c.g();
                    } catch (IOException e) {
                        Log.e("SimpleCache", "Storing index file failed", e);
                    } finally {
                        u.p(cache.a_4);
                        cache.i = true;
                    }
                }
            }
            // The static cache is cleared for every user, so any later player must set a new one.
            DashVideoPlayer.cache = null;
            // Each player call has its own try, so a failure in the first still lets the second
            // run.
            try {
                w0 player = mediaPlayer.player;
                if (player != null) {
                    player.P(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                w0 player = mediaPlayer.player;
                if (player != null) {
                    player.I();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
