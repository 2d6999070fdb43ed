/*
 * Hosts the trainer's five-tab main screen. onCreate loads the stored member and logs out and
 * returns early if the token is missing or reading it throws. For an intent marked "Auth" it shows
 * an accept/reject dialog, then wires a bottom navigation bar to a non-swipeable pager whose five
 * fragments are added in the same order as the tabs. Each onStart registers the push-notification
 * player id for the member with the backend, and each onResume sends an update check keyed by
 * package name; both results go to callback classes that are handed this activity. The activity
 * registers with the EventBus during setup and unregisters in onDestroy.
 */
package com.cymeno.treadmill.trainer.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import app.network2.ApiClient;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.barcode.ScannedBarcodeActivity;
import com.cymeno.treadmill.trainer.activity.chat.ChatMainActivity;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.ApiEndpoints;
import com.cymeno.treadmill.trainer.custom.NoSwipePager;
import app.feed.FeedRepository;
import trainer.members.Placeholder;
import app.addmember.FeedsFragment;
import app.addmember.HomeFragment;
import app.addmember.MeetingsFragment;
import app.addmember.MembersFragment;
import app.addmember.TrainerProfileFragment;
import app.ui.callbacks.AlertDismissListener;
import app.ui.callbacks.MainActivityAcceptListener;
import app.ui.callbacks.MainActivityObserver;
import app.ui.callbacks.MainFcmCallback;
import app.ui.callbacks.MainTabListener;
import app.ui.callbacks.MainUpdateCheckCallback;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.pager.MainPagerAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.onesignal.OneSignal;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;


import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends com.akexorcist.localizationactivity.ui.LocalizationActivity{
    /**
     * Index 0 selects the first item added to the bar, homeTab, and because the pager's fragment
     * list follows the same order, its page is homeFragment.
     */
    public static final int DEFAULT_TAB = 0;

    public ApiService apiService;
    public AHBottomNavigation bottomNavigation;

    public int requestCode = 0;
    // This build's version code, compared with the newest version the update check returns.
    public int currentVersionCode;
    public ProgressDialog progressDialog = null;

    // Currently stored member
    public Member member;

    /**
     * Swiping is switched off in onCreate, so the visible page changes only through code, not
     * through gestures.
     */
    public NoSwipePager viewPager;

    public AHBottomNavigationItem membersTab;
    public AHBottomNavigationItem classesTab;
    public AHBottomNavigationItem homeTab;
    public AHBottomNavigationItem feedsTab;
    public AHBottomNavigationItem profileTab;
    public FloatingActionButton chatFab;
    public FloatingActionButton barcodeFab;

    public MembersFragment membersFragment;
    public HomeFragment homeFragment;
    public MeetingsFragment meetingsFragment;
    public FeedsFragment feedsFragment;
    public TrainerProfileFragment profileFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        try {
            // If the package lookup throws, the exception is only printed and the field keeps its
            // default of 0.
            currentVersionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // We initialize our member at the beginning to check the token exists or not!
        member = ApiClient.getMember(getApplicationContext());

        // Set the end point of the requests to the Restful
        RetrofitFactory.baseUrl = "https://api.service.example/";

        // A null member or any exception thrown while reading the token takes the same path as a
        // missing token. It logs out and returns, which skips the rest of setup, including
        // EventBus registration, the tabs and the pager.
        try {

            // If the token does not exist, log the user out
            if (member.getToken() == null) {
                FeedRepository.getInstance(MainActivity.this).logout();
                return;
            }
        }catch (Exception e){
            FeedRepository.getInstance(MainActivity.this).logout();
            return;
        }

        // The dialog appears only when both the userType and mode extras are present and mode is
        // exactly "Auth"; crmUserId arrives as a string extra and is parsed to an int here.
        if (getIntent().getExtras() != null) {
            String userType = getIntent().getExtras().getString("userType");
            String mode = getIntent().getExtras().getString("mode");
            if (userType != null && mode != null) {
                if (mode.equals("Auth")) {
                    String body = getIntent().getExtras().getString("body");
                    int crmUserId = Integer.parseInt(getIntent().getExtras().getString("crmUserId"));
                    // The view is inflated with no parent because the dialog receives it through
                    // setView; the button listeners are attached after show() so they can hold the
                    // created dialog.
                    View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_request_to_be_trainer, null);
                    AlertDialog alertD = new AlertDialog.Builder(this).setView(dialogView).setTitle("Authentication").setMessage(body).setCancelable(true).show();
                    // Accept gets a listener carrying the activity, the dialog, userType and the
                    // parsed id; reject gets one that only needs the activity and the dialog.
                    dialogView.findViewById(R.id.btnAccept).setOnClickListener(new MainActivityAcceptListener(this,alertD,userType,crmUserId));
                    dialogView.findViewById(R.id.btnReject).setOnClickListener(new AlertDismissListener(this,alertD));
                }
            }
        }

        // Initialize Retrofit Client
        apiService = RetrofitFactory.createApi().create(ApiService.class);

        // Initialize all main components
        viewPager = findViewById(R.id.viewpager);
        viewPager.setPagingEnabled(false);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        chatFab = findViewById(R.id.fabChat);
        barcodeFab = findViewById(R.id.fabBarcode);


        // Register us to the Event Bus
        EventBus.getDefault().register(this);

        // Initialize Tabs
        membersTab = new AHBottomNavigationItem(R.string.title_members, R.drawable.members_shape, R.color.grey);
        classesTab = new AHBottomNavigationItem(R.string.title_classes, R.drawable.ic_classes, R.color.grey);
        homeTab = new AHBottomNavigationItem(R.string.title_home, R.drawable.ic_baseline_home_24, R.color.grey);
        feedsTab = new AHBottomNavigationItem(R.string.title_feeds, R.drawable.ic_feed, R.color.grey);
        profileTab = new AHBottomNavigationItem(R.string.title_profile, R.drawable.ic_profile, R.color.grey);

        // Tab order is home, classes, members, feeds, profile; the adapter below adds home,
        // meetings, members, feeds, profile, so position i in the bar and page i in the pager line
        // up.
        bottomNavigation.addItem(homeTab);
        bottomNavigation.addItem(classesTab);
        bottomNavigation.addItem(membersTab);
        bottomNavigation.addItem(feedsTab);
        bottomNavigation.addItem(profileTab);
        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        bottomNavigation.setAccentColor(getResources().getColor(R.color.colorPrimary));
        bottomNavigation.setInactiveColor(getResources().getColor(R.color.grey));
        bottomNavigation.setOnTabSelectedListener(new MainTabListener(MainActivity.this));

        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager());
        membersFragment = new MembersFragment();
        homeFragment = new HomeFragment();
        feedsFragment = new FeedsFragment();
        meetingsFragment = new MeetingsFragment();
        profileFragment = new TrainerProfileFragment();

        adapter.fragments.add(homeFragment);
        adapter.fragments.add(meetingsFragment);
        adapter.fragments.add(membersFragment);
        adapter.fragments.add(feedsFragment);
        adapter.fragments.add(profileFragment);

        viewPager.setAdapter(adapter);
        // Runs after setAdapter so the pager already has its pages when the default tab is
        // selected.
        bottomNavigation.setCurrentItem(DEFAULT_TAB);

        // A limit of 5 exceeds the four pages beside any current one, so all five fragments stay
        // alive while the user switches tabs.
        viewPager.setOffscreenPageLimit(5);

        // Initialize Chat Action button listener
        chatFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, ChatMainActivity.class));
            }
        });

        barcodeFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, ScannedBarcodeActivity.class));
            }
        });

        // The stored tokenId value is removed only at the end of a completed setup; the logout
        // branches return before this line.
        ApiClient.removeValue(getApplicationContext(),"tokenId");
    }

    @Override
    public void onResume() {
        super.onResume();

        // The request code is set on every resume, just before the update check is sent.
        requestCode = 109044;
        String packgeName = getApplicationContext().getPackageName();
        JSONObject params = new JSONObject();
        try {
            // The package name is the only parameter of the update check; a JSONException from put
            // is only printed.
            params.put("packageName", packgeName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sent on every resume, so the check repeats each time the activity returns to the
        // foreground; the response is handled by MainUpdateCheckCallback with this activity.
        ApiClient.sendRequest(MainActivity.this, ApiEndpoints.checkUpdatesByPackageNameUrl, params, new MainUpdateCheckCallback(MainActivity.this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Check push notification registration
        String playerId = OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getUserId();
        Log.i("TokenFcm", "" + playerId);

        // Register Push Notifications to our system
        JSONObject params = new JSONObject();
        // The member id, the player id and fixed literal values for userType, appName and
        // platformId make up the registration body; it is rebuilt and resent on every onStart.
        try {
            params.put("userId", member.getId());
            params.put("playerId", playerId);
            params.put("userType", 2);
            params.put("appName", "Gym Trainer");
            params.put("platformId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiClient.sendRequest(MainActivity.this, ApiEndpoints.insertOrUpdateDeviceIdAltUrl, params, new MainFcmCallback(MainActivity.this));
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregister the Event Bus
        EventBus.getDefault().unregister(MainActivity.this);
    }

    // Handling this event always ends in a NullPointerException
    @Subscribe
    public void onEvent(Placeholder placeholderFragment) {
        throw null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /** Opens this app's page in the store app, or in the browser when there is none. */
    public void rateOnGooglePlay() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /** Accepts the gym's request to become its trainer. */
    public void replyRequest(String userType, int crmUserId) {
        // The approval carries the crmUserId from the request, the member's id and gym id, and the
        // literal 1. The call is subscribed on an IO thread and observed on the main thread, and
        // its result goes to MainActivityObserver.
        apiService.approveTrainerGym(crmUserId, member.getId(), member.getGymId(), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MainActivityObserver(this));
    }
}
