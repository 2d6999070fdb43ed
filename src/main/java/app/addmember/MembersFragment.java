/*
 * Screen listing a trainer's members: it loads the members of the trainer's gym, shows them
 * through tabs, and passes search text, filter results and switch changes to other components over
 * the default EventBus. The lifecycle sets it up in order: onAttach keeps the MainActivity,
 * onCreate reads the trainer through ApiClient, onViewCreated builds the pager adapter and the
 * feed, and onActivityCreated wires the controls and sends the two member requests. Loaded members
 * live in gymMembers; the static filter flags, shared with FilterApplyListener, decide which of
 * them go into filteredMembers.
 */
package app.addmember;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.network2.ResponseCallback;
import app.databinding.AssignFilterBinding;
import app.databinding.MemberListLayoutBinding;
import trainer.members.FeedProfileBuilder;
import trainer.members.MemberList;
import app.network2.ApiEndpoints;
import app.network2.CommonMethods;
import app.network2.MemberClickHandler;
import app.search.SearchQueryListener;

import com.android.volley.VolleyError;
import com.cymeno.treadmill.trainer.activity.AddMemberActivity;
import com.cymeno.treadmill.trainer.activity.DailyWorkoutActivity;
import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.model.GymMember;
import com.cymeno.treadmill.trainer.model.GymMemberResponse;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.horcrux.svg.R;

import app.network2.ApiClient;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class MembersFragment extends Fragment implements MemberClickHandler {

    private final String TAG = this.getClass().getSimpleName();

    /**
     * Set in onAttach; onCreate and every request below need it, so they rely on attach running
     * first.
     */
    public MainActivity activity;
    /**
     * The trainer read in onCreate; its gym id picks the tab mode, and its id and email are sent
     * with the requests.
     */
    public Member trainer;

    /**
     * Static, so the binding of the most recently created view is shared by every instance;
     * setUserVisibleHint compares its root with getView() before using it.
     */
    public static MemberListLayoutBinding binding;
    public TabPagerAdapter pagerAdapter;
    public Intent intent;
    /**
     * Holds the search subscription added in onActivityCreated.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * OnlineTabConfigurator reads index 1.
     */
    public String[] tabTitles = new String[]{"Gym Members", "Online Members"};

    /**
     * Replaced as a whole by each successful loadGymMembers response; the filter dialog opens only
     * when this list is non-empty.
     */
    public List<GymMember> gymMembers = new ArrayList<>();

    /**
     * Rebuilt from gymMembers by FilterApplyListener and setUserVisibleHint, and cleared before
     * each rebuild.
     */
    public List<GymMember> filteredMembers = new ArrayList<>();

    private List<String> memberForAssignList = new ArrayList<>();

    /**
     * Each flag is 0 or 1, and all zero means no filtering. Being static, the chosen filter
     * outlives this fragment instance and is restored into the dialog's checkboxes the next time
     * the dialog opens.
     */
    public static int filterAllMembers = 0, filterActiveMembers = 0, filterInactiveMembers = 0, filterPtMembers = 0, filterWorkoutAssigned = 0, filterWorkoutUnassigned = 0, filterNutritionAssigned = 0, filterNutritionUnassigned = 0;

    /**
     * Used as the offscreen page limit in gym-member mode.
     */
    private static final int ON = 1;

    /**
     * Gym id that switches on gym-member mode: one offscreen page, a visible add-member button and
     * OnlineTabConfigurator for the tabs.
     */
    private static final int GYM_MEMBER_MODE = 2;

    public MembersFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Assigns the static binding, replacing the one held from any earlier view.
        binding = DataBindingUtil.inflate(inflater, com.cymeno.treadmill.trainer.R.layout.fragment_members, container, false);
        return binding.getRoot();
    }

    @Override
    public void bindMember(View cardView, TextView name, CircleImageView profile, int position, Member member) {
        intent = new Intent(activity, DailyWorkoutActivity.class);
        intent.putExtra("member", member);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, new Pair<View, String>(name, "name"), new Pair<>(profile, "profile"));
        startActivity(intent, options.toBundle());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast assumes the host activity is a MainActivity; any other Activity type throws
        // ClassCastException here.
        if (context instanceof Activity) {
            activity = (MainActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after onAttach, so activity is already set when the stored trainer is read.
        trainer = ApiClient.getMember(activity);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built here and set on the viewPager in onActivityCreated, which the lifecycle calls
        // after this method.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), getLifecycle(), trainer.getGymId());
        // In gym-member mode one page is kept off screen and the add-member button shows;
        // otherwise two pages are kept and the button is removed from the layout.
        if (trainer.getGymId() == GYM_MEMBER_MODE) {
            binding.viewPager.setOffscreenPageLimit(ON);
            binding.addMemberButton.setVisibility(View.VISIBLE);
        } else {
            binding.viewPager.setOffscreenPageLimit(2);
            binding.addMemberButton.setVisibility(View.GONE);
        }

        // The feed is replaced rather than added, so a recreated view does not stack a second
        // FeedFragment in feedContainer.
        binding.progressBar.setVisibility(View.GONE);
        // the members' workout feed, fed by the member lists of this tab
        getChildFragmentManager().beginTransaction().replace(com.cymeno.treadmill.trainer.R.id.feedContainer, new FeedFragment()).commit();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.viewPager.setAdapter(pagerAdapter);

        // The tab strategy follows the same gym-id mode as the pager setup in onViewCreated.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, trainer.getGymId() == GYM_MEMBER_MODE ?
                new OnlineTabConfigurator(this) : new TabTitleConfigurator(this)).attach();

        ImageView closeButton = binding.searchView.findViewById(R.id.search_close_btn);
        // The SearchView's close button gets ClearClickListener in place of its own click
        // handling.
        closeButton.setOnClickListener(ClearClickListener.INSTANCE);

        // Query text flows through this subject. debounce waits for 300 ms without a new value,
        // and distinctUntilChanged drops a value equal to the previous one, so typing "a" then "b"
        // quickly emits only "ab", 300 ms after the last key. Results reach EventPostSubscriber on
        // the main thread.
        PublishSubject<String> searchSubject = PublishSubject.create();
        binding.searchView.setOnQueryTextListener(new SearchQueryListener(searchSubject));

        disposables.add(searchSubject.debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(EventPostSubscriber.INSTANCE));

        binding.onlineSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Turning the switch on reloads the gym members; turning it off posts a
                // FeedProfileBuilder with null data.
                if (b) {
                    loadGymMembers(trainer.getGymId());
                } else {
                    EventBus.getDefault().post(new FeedProfileBuilder(null));
                }
            }
        });

        binding.filterButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view1) {
                // With no members loaded, the filter button does nothing.
                if (gymMembers.size() != 0) {
                    Dialog dialog = new Dialog(activity);
                    AssignFilterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), com.cymeno.treadmill.trainer.R.layout.dialog_member_filter_list, null, false);
                    dialog.setContentView(binding.getRoot());
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.width = WindowManager.LayoutParams.FILL_PARENT;
                    // Pre-checks each box from the static flags, using the same box-to-flag
                    // mapping as FilterApplyListener, so the dialog shows the filter that was last
                    // applied.
                    if (filterAllMembers == 1) {
                        binding.checkBox2.setChecked(true);
                    } else {
                        binding.checkBox2.setChecked(false);
                    }
                    if (filterActiveMembers == 1) {
                        binding.checkBox1.setChecked(true);
                    } else {
                        binding.checkBox1.setChecked(false);
                    }
                    if (filterInactiveMembers == 1) {
                        binding.checkBox3.setChecked(true);
                    } else {
                        binding.checkBox3.setChecked(false);
                    }
                    if (filterWorkoutAssigned == 1) {
                        binding.checkBox7.setChecked(true);
                    } else {
                        binding.checkBox7.setChecked(false);
                    }
                    if (filterWorkoutUnassigned == 1) {
                        binding.checkBox8.setChecked(true);
                    } else {
                        binding.checkBox8.setChecked(false);
                    }
                    if (filterNutritionAssigned == 1) {
                        binding.checkBox4.setChecked(true);
                    } else {
                        binding.checkBox4.setChecked(false);
                    }
                    if (filterNutritionUnassigned == 1) {
                        binding.checkBox5.setChecked(true);
                    } else {
                        binding.checkBox5.setChecked(false);
                    }
                    if (filterPtMembers == 1) {
                        binding.checkBox6.setChecked(true);
                    } else {
                        binding.checkBox6.setChecked(false);
                    }
                    // Cancel closes the dialog without touching the flags; confirm writes them
                    // back and filters the list again.
                    binding.cancelButton.setOnClickListener(new DismissDialogListener(MembersFragment.this, dialog));
                    binding.confirmButton.setOnClickListener(new FilterApplyListener(MembersFragment.this, binding, dialog));
                    dialog.show();
                }
            }
        });

        binding.addMemberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, AddMemberActivity.class);
                startActivity(intent);
            }
        });
        // Two requests go out each time this runs: the member list for the trainer's gym, and the
        // online member details for the trainer's email, answered by MemberResponseCallback.
        loadGymMembers(trainer.getGymId());
        String email = trainer.getEmail();
        JSONObject object = new JSONObject();
        try {
            object.put("email", email);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(activity, ApiEndpoints.getOnlineMemberDetailsUrl, object, new MemberResponseCallback(this));
    }

    @Override
    public void onDestroyView() {
        if (disposables != null) {
            // clear rather than dispose leaves the container usable, so the next onActivityCreated
            // can add a new subscription to it.
            disposables.clear();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * When the page becomes visible, filterFlag selects the last tab (the online one). Otherwise the first tab is
     * selected and the saved filter is applied again to gymMembers. Nothing is posted when
     * gymMembers is empty.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Acts only while this instance's view is the one the static binding holds; the check also
        // skips calls made before any view exists.
        if (isVisibleToUser && binding != null && binding.getRoot() == getView()) {
            if (HomeFragment.filterFlag) {
                binding.tabLayout.getTabAt(binding.tabLayout.getTabCount() - 1).select();
            } else {
                binding.tabLayout.getTabAt(0).select();
                // Same OR rule as FilterApplyListener: each member is added at most once, and with
                // every flag at 0 all members pass.
                filteredMembers.clear();
                if (gymMembers.size() != 0) {
                    for (int i = 0; i < gymMembers.size(); i++) {
                        boolean alreadyExist = false;
                        GymMember member = gymMembers.get(i);
                        if (filterAllMembers == 0 && filterActiveMembers == 0 && filterInactiveMembers == 0 && filterPtMembers == 0 && filterWorkoutAssigned == 0 && filterWorkoutUnassigned == 0 && filterNutritionAssigned == 0 && filterNutritionUnassigned == 0) {
                            filteredMembers.add(gymMembers.get(i));
                            alreadyExist = true;
                        }
                        if (filterAllMembers == 1) {
                            filteredMembers.add(gymMembers.get(i));
                            alreadyExist = true;
                        }
                        if (filterActiveMembers == 1 && member.getIsActive() == 1 && !alreadyExist) {

                            filteredMembers.add(gymMembers.get(i));
                            alreadyExist = true;
                        }
                        if (filterInactiveMembers == 1 && member.getIsActive() == 0 && !alreadyExist) {
                            filteredMembers.add(gymMembers.get(i));
                            alreadyExist = true;
                        }
                        if (filterPtMembers == 1 && member.getIsPtMember() == 1 && !alreadyExist) {
                            filteredMembers.add(gymMembers.get(i));
                            alreadyExist = true;
                        }
                        if (filterWorkoutAssigned == 1 && member.getIsWorkoutCardAssigned() == 1 && !alreadyExist) {
                            filteredMembers.add(gymMembers.get(i));
                            alreadyExist = true;
                        }
                        if (filterWorkoutUnassigned == 1 && member.getIsWorkoutCardAssigned() == 0 && !alreadyExist) {
                            filteredMembers.add(gymMembers.get(i));
                            alreadyExist = true;
                        }
                        if (filterNutritionAssigned == 1 && member.getIsNutritionCardAssigned() == 1 && !alreadyExist) {
                            filteredMembers.add(gymMembers.get(i));
                            alreadyExist = true;
                        }
                        if (filterNutritionUnassigned == 1 && member.getIsNutritionCardAssigned() == 0 && !alreadyExist) {
                            filteredMembers.add(gymMembers.get(i));
                        }
                    }
                    EventBus.getDefault().post(new MemberList(filteredMembers));
                }
            }
        }
    }

    /**
     * Requests the members for gymId and this trainer. On success it replaces gymMembers and posts
     * that unfiltered list as a MemberList; a response that reports failure shows a toast.
     */
    public final void loadGymMembers(int gymId) {
        JSONObject getMemberListObject = new JSONObject();
        try {
            getMemberListObject.put("gymId", gymId);
            getMemberListObject.put("trainerId", trainer.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(activity, ApiEndpoints.getMembersByGymAndTrainerUrl, getMemberListObject, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                GymMemberResponse memberResponse = new Gson().fromJson(response.toString(), GymMemberResponse.class);
                if (memberResponse.isSuccess()) {
                    // Replacing the reference leaves filteredMembers holding the previous members
                    // until the next filter run.
                    gymMembers = memberResponse.getData();
                    EventBus.getDefault().post(new MemberList(gymMembers));
                } else {
                    Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.getMessage();
                MainActivity mainActivity = activity;
                SimpleDateFormat dateFormat = CommonMethods.dateFormat;
            }
        });
    }
}
