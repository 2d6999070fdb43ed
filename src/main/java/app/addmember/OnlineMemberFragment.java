/*
 * Lists the trainer's members, filters them by search text and opens a member's daily workout
 * screen on tap. Both the list and the search text arrive as EventBus events, delivered only
 * between onStart and onStop. A MemberHolder event replaces the stored list and rebuilds the
 * adapter, and a TextHolder event filters it or restores the full list. FastScrollLayoutManager
 * reads this fragment's binding and adapter to show or hide the fast scroller.
 */
package app.addmember;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.DailyWorkoutActivity;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import de.hdodenhof.circleimageview.CircleImageView;

import app.databinding.RecyclerBaseBinding;
import app.network2.MemberClickHandler;
import app.ui.adapter.MemberAdapter;
import trainer.members.MemberHolder;
import trainer.members.TextHolder;

import app.network2.ApiClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class OnlineMemberFragment extends Fragment implements MemberClickHandler {
    public RecyclerBaseBinding binding;
    public FragmentActivity activity;
    public Intent intent;
    public MemberAdapter memberAdapter;
    public List<Member> members;
    /**
     * Never changed here, so every adapter built by this fragment gets true.
     */
    public boolean onlineOnly = true;

    public OnlineMemberFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_online_member, container, false);
        return binding.getRoot();
    }


    @Subscribe
    public void onEvent(MemberHolder holder) {
        // The list is stored even when empty, so a later empty search text rebuilds the adapter
        // over it. An empty list leaves the previous adapter attached and only shows the empty
        // text.
        this.members = holder.members;
        if (holder.members.size() > 0) {
            binding.emptyText.setVisibility(View.GONE);
            memberAdapter = new MemberAdapter(holder.members, ApiClient.with(activity.getApplicationContext()), this, activity, onlineOnly);
            binding.recyclerView.setAdapter(memberAdapter);
        } else {
            binding.emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onEvent(TextHolder holder) {

        // Empty text rebuilds the adapter over the full list, and other text filters the current
        // adapter. memberAdapter is set only by a non-empty MemberHolder event, so filtering is
        // skipped until one arrives.
        if (holder.value.isEmpty()) {
            memberAdapter = new MemberAdapter(members, ApiClient.with(activity.getApplicationContext()), this, activity, onlineOnly);
            binding.recyclerView.setAdapter(memberAdapter);
        } else if (memberAdapter != null)
            memberAdapter.getFilter().filter(holder.value);
    }


    @Override
    public void bindMember(View view, TextView textView, CircleImageView v, int i, Member member) {
        // The intent is kept in a field and carries the tapped member as the "member" extra.
        this.intent = new Intent(activity, DailyWorkoutActivity.class);
        intent.putExtra("member", member);
        // The name text and the profile image are paired with the transition names "name" and
        // "profile", which the started screen must use for the shared-element animation to match.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, new Pair<View, String>(textView, "name"),
                new Pair<View, String>(v, "profile"));
        startActivity(intent, options.toBundle());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.activity = (FragmentActivity) context;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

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
        // The layout manager gets this fragment so that after each layout it can reach
        // binding.fastScroller and memberAdapter.
        FastScrollLayoutManager layoutManager = new FastScrollLayoutManager(this, getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The scroller is tied to the recycler view before its bubble and handle views are set
        // from the layout ids.
        binding.fastScroller.setRecyclerView(binding.recyclerView);
        binding.fastScroller.setViewIds(R.layout.recycler_view_fast_scroller__fast_scroller, R.id.fastscroller_bubble, R.id.fastscroller_handle);
    }
}
