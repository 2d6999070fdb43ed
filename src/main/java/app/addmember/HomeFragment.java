/*
 * Trainer dashboard that greets the signed-in trainer by time of day and shows their photo. Its
 * header, card and count taps open other activities, or switch to the members tab after static
 * filter fields have been set. The host must be a MainActivity, captured in onAttach and used by
 * every later callback. Each onResume posts the trainer id to the dashboard summary endpoint, and
 * HomeStatsCallback writes the answer into this binding.
 */
package app.addmember;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.activity.NotificationActivity;
import com.cymeno.treadmill.trainer.activity.barcode.ScannedBarcodeActivity;
import com.cymeno.treadmill.trainer.activity.evreRia.EvreRiaActivity;
import com.cymeno.treadmill.trainer.activity.telsatia.PlanPendingMembersActivity;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import app.network2.ApiEndpoints;
import app.databinding.DashboardBindingBase;
import app.feed.FeedRepository;
import app.image.ImageRequest;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.ApiClient;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {

    /**
     * Set true by a tap on the online count, and false by a tap on the total, PT or active count.
     */
    public static boolean filterFlag;

    public FeedRepository syncer;
    public MainActivity activity;

    public Member member;
    public DashboardBindingBase binding;
    public int avatarRes;
    public ApiService appService;

    public HomeFragment() {
        String TAG = getClass().getSimpleName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false);

        // activity is set only in onAttach, which runs before onCreateView, so it is non-null here
        // for a MainActivity host.
        Window window = activity.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));

        member = ApiClient.getMember(activity);
        // Gender 0 picks the female avatar and any other value the male one; the same drawable
        // serves as placeholder and error image below.
        avatarRes = member
                .getGender() == 0 ? R.drawable.ic_female : R.drawable.ic_male;

        // Upper-cases the first character and keeps the rest, so "anna" becomes "Anna"; the name
        // needs at least one character.
        String nameOfCurrentUser = member.getName()
                .substring(0, 1).toUpperCase() + member.getName().substring(1);

        Calendar c = Calendar.getInstance(Locale.getDefault());
        int timeOfDay = c.get(Calendar.HOUR_OF_DAY);

        // Hours 5 to 12 inclusive count as morning, so 12:45 is still morning, and 13 to 18 as
        // afternoon; 19 to 23 and 0 to 4 fall to evening, e.g. 2 a.m. greets with good evening.
        if (timeOfDay >= 5 && timeOfDay <= 12) {
            binding.userGreetingLabel.setText(getString(R.string.good_morning));
        } else if (timeOfDay > 12 && timeOfDay <= 18) {
            binding.userGreetingLabel.setText(getString(R.string.good_afternoon));
        } else {
            binding.userGreetingLabel.setText(getString(R.string.good_evening));
        }

        binding.userNameLabel.setText(nameOfCurrentUser);
        ImageRequest<Bitmap> request = ApiClient.with(activity
                .getApplicationContext()).asBitmap();
        request.load(member.getProfilePic());
        request.error(avatarRes)
                .placeholder(avatarRes)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(binding.profileImage);

        // Tapping the photo, greeting or name all switch the bottom navigation to item 4.
        binding.profileImage.setOnClickListener(view -> activity.bottomNavigation.setCurrentItem(4));
        binding.userGreetingLabel.setOnClickListener(view -> activity.bottomNavigation.setCurrentItem(4));
        binding.userNameLabel.setOnClickListener(view -> activity.bottomNavigation.setCurrentItem(4));
        binding.notificationIcon.setOnClickListener(view -> startActivity(new Intent(activity, NotificationActivity.class)));
        binding.scannerIcon.setOnClickListener(view -> startActivity(new Intent(activity, ScannedBarcodeActivity.class)));

        // The three plan cards open the same activity, told apart only by the "type" extra: 0
        // workout, 1 nutrition, 2 fitness.
        binding.workoutCard.setOnClickListener(view -> {
            startActivity(new Intent(activity, PlanPendingMembersActivity.class).putExtra("type", 0));
        });

        binding.nutritionCard.setOnClickListener(view -> {
            startActivity(new Intent(activity, PlanPendingMembersActivity.class).putExtra("type", 1));
        });

        binding.fitnessCard.setOnClickListener(view -> {
            startActivity(new Intent(activity, PlanPendingMembersActivity.class).putExtra("type", 2));
        });

        binding.expectedLabel.setOnClickListener(view -> {
            startActivity(new Intent(activity, EvreRiaActivity.class));
        });

        // Exactly one of the three MembersFragment filters is set to 1 before switching to
        // bottom-navigation item 2; the PT and active taps below follow the same pattern.
        binding.totalLabel.setOnClickListener(view -> {
            filterFlag = false;
            MembersFragment.filterAllMembers = 1;
            MembersFragment.filterPtMembers = 0;
            MembersFragment.filterActiveMembers = 0;
            activity.bottomNavigation.setCurrentItem(2);
        });

        binding.onlineLabel.setOnClickListener(view -> {
            // Sets only the flag and leaves the MembersFragment filters as the last tap left them.
            filterFlag = true;
            activity.bottomNavigation.setCurrentItem(2);
        });

        binding.ptLabel.setOnClickListener(view -> {
            filterFlag = false;
            MembersFragment.filterAllMembers = 0;
            MembersFragment.filterActiveMembers = 0;
            MembersFragment.filterPtMembers = 1;
            activity.bottomNavigation.setCurrentItem(2);
        });

        binding.activeLabel.setOnClickListener(view -> {
            filterFlag = false;
            MembersFragment.filterAllMembers = 0;
            MembersFragment.filterPtMembers = 0;
            MembersFragment.filterActiveMembers = 1;
            activity.bottomNavigation.setCurrentItem(2);
        });
        return binding.getRoot();
    }

    // values of two thousand and more are shown in thousands with a "k" suffix
    public String formatCount(int count) {
        // Integer division truncates toward zero: 1999 gives 1 and prints "1999", 2999 gives 2 and
        // prints "2k", and -2500 gives -2 and prints "-2k".
        int thousands = count / 1000;
        if (Math.abs(thousands) > 1)
            return thousands + "k";
        else
            return "" + count;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both calls need activity, which onAttach has set by this point.
        appService = RetrofitFactory.createApi()
                .create(ApiService.class);
        syncer = FeedRepository.getInstance(activity);
        long lastFeedId = syncer.lastFeedId();

        Calendar c = Calendar.getInstance();
        int timeOfDay = c.get(Calendar.HOUR_OF_DAY);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Any Activity host is cast to MainActivity, so a different Activity type throws
        // ClassCastException; a non-Activity context leaves activity null.
        if (context instanceof Activity){
            this.activity = (MainActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the stats are refetched each time the screen returns;
        // HomeStatsCallback.onSuccess hides the bar again.
        binding.progressBar.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        try {
            // member was loaded in onCreateView, which precedes onResume; a JSONException only
            // drops the id, and the request is still sent.
            jsonObject.put("trainerId", member.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiClient.sendRequest(activity, ApiEndpoints.getDashboardSummaryUrl, jsonObject, new HomeStatsCallback(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
