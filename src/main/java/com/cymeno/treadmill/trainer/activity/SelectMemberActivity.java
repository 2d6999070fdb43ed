/*
 * Shows the gym's members so the trainer can mark some of them and return them to the caller, up
 * to the count passed in numberOfMembers. On each onResume it checks the connection and requests
 * member details by the trainer's email and gym id, with SelectMemberResponseHandler receiving the
 * reply. After each layout pass, FastScrollLayoutManager reads this activity's fastScroller and
 * adapter to decide whether the scroller is shown. The done button collects every member in the
 * static allMembers that is flagged as part of the challenge and returns them as memberlist with
 * RESULT_OK.
 */
package com.cymeno.treadmill.trainer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.MembersIds;
import com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.util.RecyclerViewFastScroller;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.network2.ApiClient;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.ApiEndpoints;
import app.network2.ConnectionCheck;
import app.ui.adapter.MemberSelectAdapter;
import app.ui.callbacks.SelectMemberResponseHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectMemberActivity extends AppCompatActivity {
    /**
     * Static, so it outlives this screen and is shared by all its instances; it starts as null,
     * which the done button treats as still loading.
     */
    public static List<Member> allMembers;
    public SearchView searchView;

    public SlidingItemMenuRecyclerView recyclerView;
    public RecyclerViewFastScroller fastScroller;
    public MemberSelectAdapter adapter;

    public Intent resultIntent;
    public Member currentMember;
    public List<Member> selectedMembers;
    public ApiService apiService;
    public ShimmerFrameLayout shimmerContainer;
    public ImageView doneButton;
    public int maxMembers;

    public MembersIds memberIds;

    public SelectMemberActivity() {
    }

    // Keeps the ids of the loaded members
    public void getUserIds(MembersIds memberIds) {
        this.memberIds = memberIds;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_member);

        // A missing extra gives 0, and then the done button refuses any selection of one or more
        // members.
        maxMembers = getIntent().getIntExtra("numberOfMembers",0);

        searchView = findViewById(R.id.searchView);
        doneButton = findViewById(R.id.ivDone);
        shimmerContainer = findViewById(R.id.shimmerViewContainer);

        recyclerView = findViewById(R.id.rvMembers);
        fastScroller = findViewById(R.id.fastscroller);

        currentMember = ApiClient.getMember(getApplicationContext());
        apiService = RetrofitFactory.createApi().create(ApiService.class);

        // The custom manager is given this activity so it can toggle fastScroller from inside
        // layout passes.
        recyclerView.setLayoutManager(new FastScrollLayoutManager(this, getApplicationContext(), LinearLayoutManager.VERTICAL, false));

        fastScroller.setRecyclerView(recyclerView);

        // Tells the scroller which layout and which view ids make up its bubble and handle.
        fastScroller.setViewIds(R.layout.recycler_view_fast_scroller__fast_scroller, R.id.fastscroller_bubble, R.id.fastscroller_handle);

        doneButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Nothing can be chosen before the member list has arrived.
                if (allMembers == null) {
                    Toast.makeText(SelectMemberActivity.this, "Members are still loading", Toast.LENGTH_SHORT).show();
                    return;
                }
                resultIntent = new Intent();
                selectedMembers = new ArrayList<>();
                for(int i = 0;i<allMembers.size();i++){
                    if(allMembers.get(i).isMemberPartOfChallenege()){
                        selectedMembers.add(allMembers.get(i));
                    }
                }
                // For example, with maxMembers at 3 and four flagged members, a toast is shown and
                // the screen stays open; three or fewer are returned.
                if(selectedMembers.size()> maxMembers){
                    Toast.makeText(SelectMemberActivity.this,"Only "+maxMembers+" members allowed",Toast.LENGTH_SHORT).show();
                }else{
                    // The list is cast to Serializable so it goes into the intent as one extra.
                    resultIntent.putExtra("memberlist", (Serializable) selectedMembers);
                    setResult(Activity.RESULT_OK, resultIntent);
                    finish();
                }
            }
        });
    }

    @Override
    public void onPause() {
        // Shimmer is stopped here and started again in onResume, so it animates only while the
        // screen is in the foreground.
        shimmerContainer.stopShimmer();
        super.onPause();
    }

    @Override
    public void onResume() {
        shimmerContainer.startShimmer();
        super.onResume();
        // Clears the search text on every return without submitting it.
        searchView.setQuery("", false);

        // Member details are reloaded on every resume, not only at creation, and only when the
        // connection check confirms.
        new ConnectionCheck(new ConnectionCheck.ConfirmCallback() {
            @Override
            public void onResult(Boolean confirm) {
                if(confirm) {
                    JSONObject lookUpObj = new JSONObject();
                    try {
                        lookUpObj.put("email", currentMember.getEmail());
                        lookUpObj.put("gym_id", currentMember.getGymId());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ApiClient.sendRequest(SelectMemberActivity.this, ApiEndpoints.getMemberDetailsUrl, lookUpObj, new SelectMemberResponseHandler(SelectMemberActivity.this));
                }else{
                    Toast.makeText(getApplicationContext(), "Check internet connection !", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
