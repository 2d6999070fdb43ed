/*
 * Shows one member's workout history from the local Room database. onCreate reads the member from
 * the intent extra, puts their name in the toolbar and queries that member's FEED rows, newest
 * workoutDate first, on an IO thread. The result goes to a FeedListObserver built with the
 * repository and this activity as its FeedListListener, and onFeedsLoaded sets the list adapter.
 * The adapter receives this activity as its FeedActionListener, and onFeedItemAction opens a
 * detail screen chosen by workout type.
 */
package com.cymeno.treadmill.trainer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network2.ApiClient;
import com.cymeno.treadmill.trainer.R;
import app.ui.adapter.ExerciseHistoryAdapter;
import app.network2.FeedActionListener;
import app.feed.FeedListCallable;
import app.feed.FeedListListener;
import app.feed.FeedListObserver;
import app.feed.FeedRepository;
import app.feed.TrainerDaoImpl;
import com.cymeno.treadmill.trainer.model.feed.Feed;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import androidx.appcompat.app.AppCompatActivity;
import io.reactivex.Maybe;


import java.util.List;

public class MemberExerciseDetailsActivity extends AppCompatActivity implements FeedListListener, FeedActionListener {
    public Member member;

    public RecyclerView exerciseRecyclerView;
    public ExerciseHistoryAdapter exerciseAdapter;
    public FeedRepository database;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_exercise);

        member = (Member) getIntent().getSerializableExtra("member");
        // Without a member extra the method returns before the toolbar, the query and the list are
        // set up, leaving the bare layout.
        if (member == null) {
            return;
        }

        Toolbar toolbar = findViewById(R.id.toolbar_exercise_details);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        TextView gymNameText = toolbar.findViewById(R.id.tvGymName);

        gymNameText.setText(member.getName());

        database = FeedRepository.getInstance(MemberExerciseDetailsActivity.this);

        // Create Database Trigger
        int memberId = member.getId();
        TrainerDaoImpl trainerDao = (TrainerDaoImpl) FeedRepository.database.getMemberDao();
        // acquire is given 1 as the argument count, matching the single placeholder; bindLong
        // fills that 1-based placeholder with the member id.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM FEED where userId=? order by workoutDate desc ", 1);
        query.bindLong(1, memberId);
        FeedListCallable feedsCallable = new FeedListCallable(trainerDao, query);
        Maybe.fromCallable(feedsCallable).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new FeedListObserver(database, MemberExerciseDetailsActivity.this));

        // The layout manager is ready before the result arrives, because observeOn posts the
        // callback to the main thread, where it can run only after onCreate returns.
        exerciseRecyclerView = findViewById(R.id.rvExerciseDetails);
        exerciseRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return false;
    }

    @Override
    public void onFeedItemAction(Feed feed, int position) {

        Intent intent;
        // Only workout type 7 opens the treadmill screen; every other value, including unknown
        // ones, opens the group screen. The feed travels as the "feed" extra either way.
        if (feed.getWorkoutType() == 7) {
            intent = new Intent(MemberExerciseDetailsActivity.this, ExerciseTreadMillActivity.class);
        } else {
            intent = new Intent(MemberExerciseDetailsActivity.this, ExerciseGroupActivity.class);
        }

        intent.putExtra("feed", feed);

        startActivity(intent);

    }

    @Override
    public void onFeedsLoaded(List<Feed> feedList) {
        // Each delivered list builds a fresh adapter with this activity as the click listener and
        // an ApiClient instance.
        exerciseAdapter = new ExerciseHistoryAdapter(MemberExerciseDetailsActivity.this, feedList, MemberExerciseDetailsActivity.this, ApiClient.with(getApplicationContext()));
        exerciseRecyclerView.setAdapter(exerciseAdapter);
    }

}
