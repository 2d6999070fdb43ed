/*
 * Shows the profile of the member returned by ApiClient.getMember, either as a picture or as a bio
 * video, chosen by the type extra. With type image, the picture loads with a gender-based
 * placeholder and error image. Any other type shows the video view and starts a DashVideoPlayer on
 * the member's trainer bio link. onDestroy releases the shared video cache and the player only
 * when a video player was created.
 */
package com.cymeno.treadmill.trainer.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import app.network2.ApiClient;
import app.databinding.VideoBaseBinding;
import app.network2.DashVideoPlayer;
import app.image.ImageRequest;


public class TrainerProfileViewActivity extends AppCompatActivity implements Player.EventListener {

    public Member member ;
    public VideoBaseBinding binding;
    public String type ;
    public DashVideoPlayer mediaPlayer;
    public int placeholderRes;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trainer_profile_view);
        type = (String) getIntent().getSerializableExtra("type");
        member =  ApiClient.getMember(getApplicationContext());


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_chats);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.actionBar.titleText.setText(member.getName());
        if(type.equals("image")){
            binding.imageView.setVisibility(View.VISIBLE);
            // Gender 0 gives the female placeholder; any other value gives the male one.
            placeholderRes = member.getGender() == 0 ? R.drawable.ic_female : R.drawable.ic_male;
            ImageRequest<Bitmap> request = ApiClient.with(getApplicationContext()).asBitmap();
            request.load(member.getProfilePic());
            // DiskCacheStrategy.DATA keeps the downloaded source data in the disk cache rather
            // than the decoded result.
            request.error(placeholderRes).placeholder(placeholderRes).diskCacheStrategy(DiskCacheStrategy.DATA).into(binding.imageView);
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
        if(mediaPlayer!=null) {
            // Release the shared video cache, then stop and release the player
            DashVideoPlayer.downloadCache.release();
            // The static field is cleared after release, so it no longer refers to the released
            // cache.
            DashVideoPlayer.downloadCache = null;
            // Stop and release are in separate try blocks, so an exception from stop still lets
            // release run.
            try {
                SimpleExoPlayer player = mediaPlayer.player;
                if (player != null) {
                    player.stop(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                SimpleExoPlayer player = mediaPlayer.player;
                if (player != null) {
                    player.release();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
