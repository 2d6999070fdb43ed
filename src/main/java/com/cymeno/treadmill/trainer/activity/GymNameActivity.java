/*
 * Lists gyms to pick for a challenge. onCreate builds the API, reads the stored member and sets up
 * a vertical list. It then requests the gym list for the member's gym id, retrying up to ten
 * times, and GymNameCallback receives the result on the main thread. The intent field is what gets
 * started once permission request 1000 is granted, so it must be set before that request is made.
 */
package com.cymeno.treadmill.trainer.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.gymname.GymDetail;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import app.base.BaseActivity;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.GymSelectionListener;
import app.ui.adapter.GymAdapter;
import app.ui.callbacks.GymNameCallback;
import app.network2.ApiClient;

import java.util.List;

public class GymNameActivity extends BaseActivity implements GymSelectionListener {
    public List<GymDetail> gymDetails;
    public GymAdapter gymAdapter;
    public RecyclerView gymList;

    public ApiService apiService;
    public Member member;
    /**
     * Kept as a field so the permission result can start it later.
     */
    public Intent intent;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_gym_name);
        apiService = RetrofitFactory.createApi ().create (ApiService.class);
        member = ApiClient.getMember (getApplicationContext ());

        Toolbar toolbar = findViewById (R.id.toolbar);
        setSupportActionBar (toolbar);
        getSupportActionBar ().setDisplayHomeAsUpEnabled (true);
        getSupportActionBar ().setDisplayShowTitleEnabled (false);

        gymList = findViewById (R.id.rvGymName);
        // Vertical and not reversed, so the first gym returned is shown at the top.
        gymList.setLayoutManager (new LinearLayoutManager (this, LinearLayoutManager.VERTICAL, false));

        // The request runs on an IO thread and delivers to the callback on the main thread, where
        // it can touch the views.
        apiService.getGymListForChallenges (member.getGymId ())
                .retry (10L)
                .subscribeOn (io.reactivex.schedulers.Schedulers.io())
                .observeOn (io.reactivex.android.schedulers.AndroidSchedulers.mainThread ())
                .subscribe (new GymNameCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy ();
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        if (item.getItemId () == android.R.id.home) {
            supportFinishAfterTransition ();
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult (requestCode, resultCode, data);
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onRequestPermissionsResult( int requestCode, String[] permissions, int[] grantResults ) {
        super.onRequestPermissionsResult (requestCode, permissions, grantResults);

        // Only request code 1000 is acted on; any other code falls through with no effect.
        switch (requestCode) {
            case 1000: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    startActivity (intent);
                } else {
                    // permission denied
                    Toast.makeText (this, "Permission denied", Toast.LENGTH_SHORT).show ();
                }
                break;
            }

        }
    }
}
