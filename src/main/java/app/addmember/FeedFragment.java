/*
 * Loads and shows a feed of workouts for the members delivered in a FeedProfileBuilder event.
 * onAttach keeps the activity, onViewCreated finds the views, and onActivityCreated builds the API
 * service and repository and seeds lastSyncTime from the stored feeds. EventBus delivers events
 * only between onStart and onStop. onEvent then builds a comma-separated id list, checks the
 * connection and requests feed pages until one comes back empty or failed. Each page is mapped and
 * stored on a single background thread, and after the last page every stored row is read back and
 * shown through onFeedsLoaded.
 */
package app.addmember;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.ExerciseGroupActivity;
import com.cymeno.treadmill.trainer.activity.ExerciseTreadMillActivity;
import com.cymeno.treadmill.trainer.activity.NotificationActivity;
import com.cymeno.treadmill.trainer.model.feed.Feed;
import com.cymeno.treadmill.trainer.model.feed.FeedResponse;

import app.databinding.FragmentFeedBinding;
import app.feed.FeedListCallable;
import app.feed.FeedListConsumer;
import app.feed.FeedInsertTask;
import app.feed.FeedListListener;
import app.feed.FeedProfileMapper;
import app.feed.FeedRepository;
import app.feed.TrainerDaoImpl;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.ConnectionCheck;
import app.network2.FeedActionListener;
import app.ui.adapter.MemberFeedAdapter;
import trainer.members.FeedProfileBuilder;

import app.network2.ApiClient;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class FeedFragment extends Fragment implements FeedListListener, FeedActionListener {
    /**
     * Static, so one container is shared by every instance of this fragment; onDestroyView clears
     * it for all of them.
     */
    public static CompositeDisposable disposables = new CompositeDisposable();
    public RecyclerView recyclerView;
    public FragmentFeedBinding binding;
    /**
     * Comma-separated member ids, sent with every feed request.
     */
    public String feedIdsText;
    public FragmentActivity activity;
    public MemberFeedAdapter feedAdapter;
    public FeedRepository feedRepository;
    /**
     * Paging cursor: it starts at the repository's last stored feed id and moves to the id of the
     * last feed in each page received.
     */
    public long lastSyncTime;
    public List<Feed> feeds;
    public ShimmerFrameLayout shimmerLayout;
    public ImageView notifyButton;
    /**
     * Raw map from the event's profile builder, also handed to the repository so stored feeds can
     * be matched to profiles.
     */
    public HashMap feedMap;
    public ApiService serviceLocator;

    public FeedFragment() {
        getClass().getSimpleName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feed, container, false);
        return binding.getRoot();
    }

    @Subscribe
    public void onEvent(FeedProfileBuilder profileBuilder) {

        // An empty profile map ends loading at once: both loading views are hidden and no request
        // is made.
        if (profileBuilder.buildProfileMap().size() == 0) {
            binding.loadingView.setVisibility(View.GONE);
            shimmerLayout.setVisibility(View.GONE);

            return;
        }

        feedMap = profileBuilder.buildProfileMap();
        // The first id is appended without a comma and every later one with a leading comma, so
        // ids 3, 5 and 8 give "3,5,8". The text goes into the event's own builder, after anything
        // it already holds.
        profileBuilder.builder.append(profileBuilder.members.get(0).getId());
        for (int i = 1; i < profileBuilder.members.size(); i++) {
            profileBuilder.builder.append("," + profileBuilder.members.get(i).getId());
        }
        feedIdsText = profileBuilder.builder.toString();
        feedRepository.profiles = feedMap;
        // The adapter starts over a fresh empty list, so nothing shows until the stored feeds are
        // read back after the last page.
        feedAdapter = new MemberFeedAdapter(activity, feeds = new ArrayList<>(), ApiClient.with(activity.getApplicationContext()), this);
        recyclerView.setAdapter(feedAdapter);


        // The connection result picks between fetching the feed and showing a toast.
        ConnectionCheck checkConnection = new ConnectionCheck(new ConnectionCheck.ConfirmCallback() {
            @Override
            public void onResult(Boolean isConnected) {
                // Range only repeats the request: the page index is unused, and requests differ
                // only by lastSyncTime. takeWhile ends the stream quietly at the first null,
                // non-200 or empty response. On an error, retry(10) resubscribes up to ten times,
                // and because lastSyncTime has already moved, a retry resumes after the last feed
                // received instead of starting over.
                if (isConnected) {
                    // fetch the feeds one request after another while the server keeps returning data
                    disposables.add(Flowable.range(0, Integer.MAX_VALUE)
                            .concatMap(page -> serviceLocator.getSummaryFeed(feedIdsText, lastSyncTime))
                            .takeWhile(feedResponse -> feedResponse != null && feedResponse.getCode() == 200 && feedResponse.getData() != null && (!feedResponse.getData().isEmpty()))
                            // the next request asks for the feeds after the last one received
                            .doOnNext(feedResponse -> lastSyncTime = feedResponse.getData().get(feedResponse.getData().size() - 1).getId())
                            .retry(10)
                            .map(FeedResponse::getData)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSubscriber<List<Feed>>() {
                                @Override
                                public void onComplete() {
                                    // Reads every stored feed row on the thread of the inserts, after
                                    // the last page is stored, and hands the result to
                                    // FeedListConsumer on the main thread.
                                    binding.loadingView.setVisibility(View.GONE);
                                    // load the stored feeds, newest workout first
                                    FeedRepository repository = feedRepository;
                                    FeedRepository.database.prepare();
                                    TrainerDaoImpl dao = (TrainerDaoImpl) FeedRepository.database.getMemberDao();
                                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM feed order by workoutDate desc", 0);
                                    Maybe.fromCallable(new FeedListCallable(dao, query))
                                            .subscribeOn(Schedulers.single())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new FeedListConsumer(repository, FeedFragment.this));
                                    shimmerLayout.stopShimmer();
                                    shimmerLayout.setVisibility(View.GONE);
                                }

                                @Override
                                public void onError(Throwable t) {
                                    // Only the loading view is hidden here; the shimmer keeps
                                    // running, as it is stopped only in onComplete or onPause.
                                    binding.loadingView.setVisibility(View.GONE);
                                    Log.d("feed", "error " + t.getMessage());
                                }

                                @Override
                                public void onNext(List<Feed> value) {
                                    // A non-empty page is mapped through FeedProfileMapper on the
                                    // single background thread and collected into one list. The 16 is only a
                                    // capacity hint. The list is then passed, with the raw page,
                                    // to FeedInsertTask.
                                    if (!value.isEmpty()) {
                                        FeedRepository repository = feedRepository;
                                        Flowable.fromIterable(value)
                                                .subscribeOn(Schedulers.single())
                                                .map(new FeedProfileMapper(repository))
                                                .toList(16)
                                                .subscribe(new FeedInsertTask(repository, value));
                                    }
                                }
                            }));
                } else {
                    // Without a connection nothing is requested and the loading views stay as they
                    // are.
                    Toast.makeText(activity, "Check internet connection !", Toast.LENGTH_SHORT).show();
                }


            }
        });
    }


    @Override
    public void onFeedItemAction(Feed feed, int position) {
        Intent intent;

        // Workout types 7 and 9 open the treadmill screen and every other type opens the group
        // screen; the feed itself goes along as the "feed" extra.
        if (feed.getWorkoutType()!=7 && feed.getWorkoutType()!=9 )
            intent = new Intent(activity, ExerciseGroupActivity.class);
        else
            intent = new Intent(activity, ExerciseTreadMillActivity.class);

        startActivity(intent.putExtra("feed", feed));
    }

    @Override
    public void onFeedsLoaded(List<Feed> feedList) {
        // A new adapter replaces the current one with the loaded list; the feedAdapter field still
        // points to the earlier empty adapter.
        recyclerView.setAdapter(new MemberFeedAdapter(activity, feedList, ApiClient.with(activity.getApplicationContext()), FeedFragment.this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This relies on activity having been set in onAttach, which runs before this method.
        ApiClient.init(activity);

        serviceLocator = RetrofitFactory.createApi().create(ApiService.class);
        feedRepository = FeedRepository.getInstance(activity);
        // Seeding from the stored feeds makes the first request ask only for feeds newer than
        // those already saved.
        lastSyncTime = feedRepository.lastFeedId();
        Calendar calendar = Calendar.getInstance();
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);

        // notifyButton is found in onViewCreated, which the fragment lifecycle runs before this
        // method.
        notifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, NotificationActivity.class));
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // activity stays null if the context is not an Activity, and the cast assumes any Activity
        // here is a FragmentActivity.
        if (context instanceof Activity) {
            this.activity = (FragmentActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        // clear() disposes every subscription in the shared container but leaves it usable, so a
        // later onEvent can add to it again.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The shimmer runs only while the fragment is resumed.
        shimmerLayout.stopShimmer();
    }

    @Override
    public void onResume() {
        super.onResume();
        shimmerLayout.startShimmer();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registering here and unregistering in onStop limits event delivery to the started state,
        // after onViewCreated has set the views that onEvent uses.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.rvFeed);
        notifyButton = view.findViewById(R.id.ivNotification);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        shimmerLayout = view.findViewById(R.id.shimmerViewContainerFeed);
    }
}
