/*
 * Shows gym members received over EventBus and lets the user open attendance marking for the
 * selected ids. onStart registers the fragment and onStop unregisters it, so both onEvent handlers
 * run only while it is started. A MemberList replaces the shared list and rebuilds the adapter,
 * and a TextHolder either rebuilds the adapter unfiltered or filters it. The binding, member list,
 * adapter and selected ids are static, so every instance reads and writes the same copies.
 */
package app.addmember;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.attendance.MarkAttendanceActivity;
import com.cymeno.treadmill.trainer.model.GymMember;

import app.ui.adapter.GymMemberAdapter;
import app.databinding.GymMemberBinding;
import trainer.members.MemberList;
import trainer.members.TextHolder;
import app.network2.GymMemberListener;

import app.network2.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class GymMemberFragment extends Fragment implements GymMemberListener {

    /**
     * These fields are static, so they are shared by every instance; the binding and adapter are
     * cleared when the view is destroyed.
     */
    public static GymMemberBinding binding;
    public static List<GymMember> gymMembers = new ArrayList<>();
    public static GymMemberAdapter gymMemberAdapter;
    public Intent intent;
    public boolean isFirstLoad = true;
    public static ArrayList<Integer> selectedIds = new ArrayList<>();

    public androidx.fragment.app.FragmentActivity activity;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_gym_member, container, false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // Kept so the event handlers can pass the application context to ApiClient.with, and
            // so the attendance intent has a context to start from.
            this.activity = (androidx.fragment.app.FragmentActivity) context;
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onEvent(MemberList event) {
        // The incoming list replaces the shared one, so a later empty search in the TextHolder
        // handler rebuilds the adapter from this latest list.
        gymMembers = event.members;

        // With zero members the previous adapter stays attached but hidden, and the empty text is
        // shown in its place.
        if (gymMembers.size() > 0) {
            binding.emptyText.setVisibility(View.GONE);
            binding.memberList.setVisibility(View.VISIBLE);
            GymMemberAdapter adapter = new GymMemberAdapter(gymMembers, ApiClient.with(activity.getApplicationContext()), this, activity, isFirstLoad);
            gymMemberAdapter = adapter;
            binding.memberList.setAdapter(adapter);
        } else {
            binding.memberList.setVisibility(View.GONE);
            binding.emptyText.setVisibility(View.VISIBLE);
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onEvent(TextHolder event) {
        // An empty query restores the full list by building a fresh adapter instead of filtering
        // with an empty string. A non-empty query filters the current adapter, and is ignored
        // while no adapter has been built yet.
        if (event.value.isEmpty()) {
            GymMemberAdapter memberAdapter = new GymMemberAdapter(gymMembers, ApiClient.with(activity.getApplicationContext()), this, activity, isFirstLoad);
            gymMemberAdapter = memberAdapter;
            binding.memberList.setAdapter(memberAdapter);
        } else if (gymMemberAdapter != null) {
            gymMemberAdapter.getFilter().filter(event.value);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering here matters because onStop runs before onDestroyView, so no event can
        // reach the binding after it is set to null.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        gymMemberAdapter = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Uses the layout manager that queries the first and last visible positions after each
        // layout pass.
        binding.memberList.setLayoutManager(new SafeLayoutManager(this, getActivity(), RecyclerView.VERTICAL, false));

        binding.attendanceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the shared selectedIds list and the type "member" to the attendance
                // screen.
                startActivity(new Intent(activity, MarkAttendanceActivity.class)
                        .putExtra("userList", selectedIds)
                        .putExtra("type", "member"));
            }
        });

    }


}
