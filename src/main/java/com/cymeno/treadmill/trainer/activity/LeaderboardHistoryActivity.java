/*
 * Shows a leaderboard history list with a shimmer placeholder. onCreate binds the layout, reads
 * the stored member, builds the API service and gives the list a linear layout; no adapter is set
 * here. Each time the screen resumes, it restarts the shimmer and runs a new ConnectionCheck with
 * a LeaderboardRefreshListener. That listener gets this activity and can use its public fields,
 * such as binding, apiService and member. onPause stops the shimmer.
 */
package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.leaderboard.LeaderBoardMembersDetails;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import androidx.databinding.DataBindingUtil;

import app.databinding.AbstractLeaderboardHistoryBinding;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.ConnectionCheck;
import app.ui.adapter.LeaderBoardAdapter;
import app.ui.callbacks.LeaderboardRefreshListener;
import app.network2.ApiClient;

import java.util.List;

public class LeaderboardHistoryActivity extends AppCompatActivity {

    /**
     * Public so the refresh listener, which is handed this activity, can reach these fields.
     */
    public List<LeaderBoardMembersDetails> leaderboardMembers;
    public  LeaderBoardAdapter leaderboardAdapter;
    public Member member;
    public ApiService apiService;
    public AbstractLeaderboardHistoryBinding binding;
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate (savedInstanceState);

        binding = DataBindingUtil.setContentView (this,R.layout.activity_leaderboard_history);

        member  = ApiClient.getMember (getApplicationContext ());

        Toolbar toolbar = findViewById (R.id.toolbar);
        setSupportActionBar (toolbar);
        getSupportActionBar ().setDisplayHomeAsUpEnabled (true);
        apiService = RetrofitFactory.createApi ().create (ApiService.class);

        binding.recyclerView.setLayoutManager (new LinearLayoutManager (getApplicationContext ()));

    }

    @Override
    public void onResume() {
        super.onResume ();

        // Starting on every resume, not once in onCreate, restarts the placeholder each time the
        // screen comes back.
        binding.shimmerLayout.startShimmer ();
        // A fresh check and listener are created on each resume, so the work behind them runs
        // again every time.
        new ConnectionCheck (new LeaderboardRefreshListener(this));
    }

    @Override
    public void onPause() {
        // Stopped before super.onPause so the animation does not keep running while the screen is
        // hidden.
        binding.shimmerLayout.stopShimmer ();
        super.onPause ();
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        // The toolbar's up arrow finishes the screen; other menu items return false.
        if (item.getItemId () == android.R.id.home) {
            supportFinishAfterTransition ();
            return true;
        }
        return false;
    }
}
