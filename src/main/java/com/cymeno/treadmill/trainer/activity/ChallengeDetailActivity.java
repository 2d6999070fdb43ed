/*
 * Shows one challenge between two gyms, passed in the "challengeDetail" extra, and lets the
 * trainer change their team and save, accept or reject it. onCreate picks a ViewFlipper child from
 * gym ownership and status. It then fetches the full details, splits the members by gym into two
 * lists and binds one adapter to each. Editing starts SelectMemberActivity for request code 100,
 * and onActivityResult rebuilds both the display list and challengeMembers. updateChallenge sends
 * challengeMembers with the challenge's own fields and the chosen status, so it depends on that
 * list having been filled by the detail load or by a selection.
 */
package com.cymeno.treadmill.trainer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.challengedetail.ChallengeDetailResponse;
import com.cymeno.treadmill.trainer.model.challengedetail.MembersItem;
import com.cymeno.treadmill.trainer.model.challenges.ChallengeDetail;
import com.cymeno.treadmill.trainer.model.updatechallenge.UpdateChallengeRequest;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.ConnectionCheck;
import app.network2.TimeUtils;
import app.ui.adapter.ChallengeMemberAdapter;
import app.ui.callbacks.ChallengeUpdateObserver;
import app.network2.ApiClient;


import java.util.ArrayList;
import java.util.List;

public class ChallengeDetailActivity extends AppCompatActivity {

    public ApiService apiService;
    public TextView myTeamName, otherTeamName;
    public ImageView myTeamLogo, otherTeamLogo;
    public Button saveButton, acceptButton, rejectButton, editMemberButton;
    public RecyclerView myTeamRecyclerView;
    public ChallengeMemberAdapter adapter;
    /**
     * myTeamMembers and otherTeamMembers are filled by splitting the loaded members on gym id.
     * otherTeamMembers stays null until a detail load succeeds, and onActivityResult checks for
     * that.
     */
    public List<MembersItem> allMembers, myTeamMembers, otherTeamMembers;
    /**
     * The member list sent by updateChallenge. It starts as the server's list and is replaced by a
     * rebuilt list after a member selection.
     */
    public List<MembersItem> challengeMembers;
    public RecyclerView otherTeamRecyclerView;
    public ChallengeDetail challenge;
    public Member currentMember;
    public ViewFlipper viewFlipper;
    /**
     * Kept so onDestroy can cancel the details request and stop its callbacks from reaching a
     * destroyed activity.
     */
    private Disposable detailsDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge_detail);
        challenge = (ChallengeDetail) getIntent().getSerializableExtra("challengeDetail");
        currentMember = ApiClient.getMember(getApplicationContext());
        apiService = RetrofitFactory.createApi().create(ApiService.class);
        // Find the toolbar view inside the activity layout

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_challenge_details);

        // Sets the Toolbar to act as the ActionBar for this Activity window.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        myTeamRecyclerView = (RecyclerView) findViewById(R.id.rvMyTeam);
        otherTeamRecyclerView = (RecyclerView) findViewById(R.id.rvOtherTeam);
        myTeamName = (TextView) findViewById(R.id.tvMyTeamName);
        otherTeamName = (TextView) findViewById(R.id.tvOtherTeamName);
        viewFlipper = findViewById(R.id.vf);

        myTeamLogo = (ImageView) findViewById(R.id.ivMyTeam);
        otherTeamLogo = (ImageView) findViewById(R.id.ivOtherTeam);

        editMemberButton = (Button) findViewById(R.id.btnEditMember);
        saveButton = (Button) findViewById(R.id.btnSave);
        acceptButton = (Button) findViewById(R.id.btnAccept);
        rejectButton = (Button) findViewById(R.id.btnReject);

        myTeamRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        otherTeamRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // A viewer from another gym sees child 2 for status 2 and child 3 for status 3, and any
        // other status leaves the flipper on its default first child. The challenge's own gym
        // always sees child 1.
        if (currentMember.getGymId() != challenge.getGymId()) {
            if (challenge.getStatus() == 2) {
                viewFlipper.setDisplayedChild(2);
            } else if (challenge.getStatus() == 3) {
                viewFlipper.setDisplayedChild(3);
            }
        } else {
            viewFlipper.setDisplayedChild(1);
        }
        // On error the request is resubscribed up to 10 times before onError runs.
        apiService.getChallengeDetails(challenge.getId())
                .retry(10L)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver() {

                    @Override
                    protected void onStart() {
                        // onStart runs when the subscription is made, so the disposable is stored
                        // before any result can arrive.
                        detailsDisposable = this;
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Reached only after the retries are used up; the member lists stay null,
                        // so a later member selection is rejected.
                        Toast.makeText(ChallengeDetailActivity.this, "Could not load challenge details", Toast.LENGTH_SHORT).show();
                    }


                    @Override
                    public void onSuccess(Object result) {

                        // The observer is raw, so the result arrives as Object and is cast to the
                        // expected response type.
                        ChallengeDetailResponse response = (ChallengeDetailResponse) result;
                        // An unsuccessful response changes nothing, and the lists keep their
                        // previous values.
                        if (response.isSuccess()) {
                            myTeamMembers = new ArrayList<>();
                            otherTeamMembers = new ArrayList<>();
                            challengeMembers = response.getData().getMembers();
                            myTeamName.setText(response.getData().getChallenge().getGym_name());
                            otherTeamName.setText(response.getData().getChallenge().getOther_gym_name());

                            // Both logos are loaded as bitmaps, with DiskCacheStrategy.DATA
                            // caching the downloaded source data on disk.
                            ApiClient.with(getApplicationContext())
                                    .asBitmap()
                                    .load(response.getData().getChallenge().getGym_logo())
                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                    .into(myTeamLogo);
                            ApiClient.with(getApplicationContext())
                                    .asBitmap()
                                    .load(response.getData().getChallenge().getOther_gym_logo())
                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                    .into(otherTeamLogo);

                            // A member goes to my team when its gym id equals the current member's
                            // gym id. Example: current gym 5 and member gyms [5, 7, 5] give two on
                            // my team and one on the other team.
                            for (int i = 0; i < response.getData().getMembers().size(); i++) {
                                if (response.getData().getMembers().get(i).getGymId() == currentMember.getGymId()) {
                                    myTeamMembers.add(response.getData().getMembers().get(i));
                                } else {
                                    otherTeamMembers.add(response.getData().getMembers().get(i));
                                }
                            }

                            allMembers = response.getData().getMembers();


                            // The adapter field is reassigned below, so after both binds it refers
                            // to the other team's adapter. Each list still keeps its own adapter.
                            adapter = new ChallengeMemberAdapter(
                                    myTeamMembers,
                                    currentMember.getGymId(),
                                    ApiClient.with(getApplicationContext())
                            );
                            myTeamRecyclerView.setAdapter(adapter);
                            allMembers = response.getData().getMembers();
                            adapter = new ChallengeMemberAdapter(
                                    otherTeamMembers,
                                    currentMember.getGymId(),
                                    ApiClient.with(getApplicationContext())
                            );
                            otherTeamRecyclerView.setAdapter(adapter);
                        }
                    }
                });


        // Sends status 2 and hides the save button as soon as the request is issued, before the
        // server replies.
        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                new ConnectionCheck(new ConnectionCheck.ConfirmCallback() {
                    @Override
                    public void onResult(Boolean res) {
                        if (res) {
                            updateChallenge(ChallengeDetailActivity.this, 2);
                            saveButton.setVisibility(View.GONE);
                        } else {
                            Toast.makeText(ChallengeDetailActivity.this, "Check Internet Connection !", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });


        // Accepting sends the same status 2 as saving.
        acceptButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                new ConnectionCheck(new ConnectionCheck.ConfirmCallback() {
                    @Override
                    public void onResult(Boolean res) {
                        if (res) {
                            updateChallenge(ChallengeDetailActivity.this, 2);
                            saveButton.setVisibility(View.GONE);
                        } else {
                            Toast.makeText(ChallengeDetailActivity.this, "Check Internet Connection !", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }
        });


        // Rejecting sends status 3. Only the save button is hidden afterwards.
        rejectButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                new ConnectionCheck(new ConnectionCheck.ConfirmCallback() {
                    @Override
                    public void onResult(Boolean res) {
                        if (res) {
                            updateChallenge(ChallengeDetailActivity.this, 3);
                            saveButton.setVisibility(View.GONE);
                        } else {
                            Toast.makeText(ChallengeDetailActivity.this, "Check Internet Connection !", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });

        editMemberButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Passes the challenge's team size as "numberOfMembers"; the result comes back in
                // onActivityResult under request code 100.
                startActivityForResult(new Intent(ChallengeDetailActivity.this, SelectMemberActivity.class).putExtra("numberOfMembers", challenge.getTotalMembers()), 100);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The disposable is set only once the subscription has started, so it is checked for null
        // first.
        if (detailsDisposable != null) {
            detailsDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                supportFinishAfterTransition();
                return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed selection from request 100 is handled; a cancelled one leaves both
        // lists as they were.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                if (otherTeamMembers == null) {
                    Toast.makeText(this, "Could not load challenge details", Toast.LENGTH_SHORT).show();
                    return;
                }
                saveButton.setVisibility(View.VISIBLE);
                // Relies on the result intent carrying "memberlist" as an ArrayList of Member.
                List<Member> choosenMembers = (ArrayList<Member>) data.getSerializableExtra("memberlist");
                myTeamMembers = new ArrayList<>();
                challengeMembers = new ArrayList<>();
                // Pads both lists with placeholders that have userId -1 and the own gym id.
                // Example: total 5 with 3 chosen gives 2 placeholders. If more are chosen than the
                // total, the count is negative and no placeholders are added.
                int emptySpace = challenge.getTotalMembers() - choosenMembers.size();
                for (int i = 0; i < emptySpace; i++) {
                    MembersItem item = new MembersItem();
                    item.setGymId(currentMember.getGymId());
                    item.setUserId(-1);
                    myTeamMembers.add(item);
                    MembersItem item2 = new MembersItem();
                    item2.setGymId(currentMember.getGymId());
                    item2.setUserId(-1);
                    challengeMembers.add(item2);
                }

                for (int i = 0; i < choosenMembers.size(); i++) {
                    // Only flagged members are added, but the padding above counted every chosen
                    // member. Example: total 5 with 3 chosen, 2 of them flagged, gives 2
                    // placeholders plus 2 members, so 4 entries. The display item carries only the
                    // name, and the request item carries the gym and user ids.
                    if (choosenMembers.get(i).isMemberPartOfChallenege()) {
                        MembersItem item = new MembersItem();
                        item.setGymUserName(choosenMembers.get(i).getName());
                        myTeamMembers.add(item);
                        MembersItem item2 = new MembersItem();
                        item2.setGymId(currentMember.getGymId());
                        item2.setUserId(choosenMembers.get(i).getId());
                        challengeMembers.add(item2);
                    }
                }
                // The other team is copied unchanged so the update request still lists both sides.
                // A selection made before a successful detail load is ignored above.
                for (int i = 0; i < otherTeamMembers.size(); i++) {
                    MembersItem item = new MembersItem();
                    item.setGymId(otherTeamMembers.get(i).getGymId());
                    item.setUserId(otherTeamMembers.get(i).getUserId());
                    challengeMembers.add(item);
                }
                // Only my team's list is rebound; the other team's view keeps its adapter.
                adapter = new ChallengeMemberAdapter(
                        myTeamMembers,
                        currentMember.getGymId(),
                        ApiClient.with(getApplicationContext())
                );
                myTeamRecyclerView.setAdapter(adapter);
            }
        }
    }

    /**
     * Builds the request from the challenge passed in and activity.challengeMembers, with the
     * date-time converted by TimeUtils. ChallengeUpdateObserver receives the activity and the
     * status to handle the reply. The call uses the same 10-retry, io-to-main-thread chain as the
     * detail load.
     */
    public static void updateChallenge(ChallengeDetailActivity activity, int status) {
        UpdateChallengeRequest request = new UpdateChallengeRequest();
        request.setChallengeId(activity.challenge.getId());
        request.setStatus(status);
        request.setDateTime(TimeUtils.toEpochSeconds(activity.challenge.getDateTime()));
        request.setDescription(activity.challenge.getDescription());
        request.setTotalMembers(activity.challenge.getTotalMembers());
        request.setType(activity.challenge.getType());
        request.setGoal(activity.challenge.getGoal());
        request.setMembers(activity.challengeMembers);

        activity.apiService.updateChallenge(request)
                .retry(10L)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ChallengeUpdateObserver(activity, status));
    }
}
