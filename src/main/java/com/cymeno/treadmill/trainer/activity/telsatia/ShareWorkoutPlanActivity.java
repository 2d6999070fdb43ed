/*
 * Lets a trainer pick gym members and assign them a workout program, a post or a nutrition
 * program, chosen by the "type" extra. onCreate reads the extras into fields, wires the search box
 * to the member adapter's filter, and sets up the member list with a fast scroller. onResume
 * checks connectivity and then requests the gym's members through getMembers. The members list,
 * the adapter and the selectedMembers flags are public fields that this class reads but never
 * fills with data, so search and send only take effect once other code has set them. The send
 * button turns the selected member ids into requests for the endpoint that matches the type.
 */
package com.cymeno.treadmill.trainer.activity.telsatia;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView;
import com.cymeno.treadmill.trainer.model.nutritionplan.assign.AssignNutritionToMemberRequest;
import com.cymeno.treadmill.trainer.model.nutritionplan.assign.MealItem;
import com.cymeno.treadmill.trainer.model.nutritionplan.create.NutritionInfo;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName.ProgramInfo;
import com.cymeno.treadmill.trainer.util.RecyclerViewFastScroller;
import com.google.gson.Gson;

import androidx.appcompat.app.AppCompatActivity;

import app.network2.ApiEndpoints;
import app.network2.ConnectionCheck;
import app.telsatia.ui.AssignMemberLoggingCallback;
import app.telsatia.ui.AssignMemberResponseCallback;
import app.telsatia.ui.AssignMemberSilentCallback;
import app.telsatia.ui.ShareMembersCallback;
import app.ui.adapter.workoutplan.MemberAdapter;

import app.network2.ApiClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareWorkoutPlanActivity extends AppCompatActivity {

    public Button sendButton;
    /**
     * Null until other code assigns it; the send handler returns early while it is null.
     */
    public List<Member> members;
    /**
     * Cast from the "type_of_meals" extra without a check, and used only as the diet types of a
     * nutrition assignment.
     */
    public List<MealItem> mealItems;
    public SlidingItemMenuRecyclerView membersList;

    public RecyclerViewFastScroller fastScroller;

    public MemberAdapter adapter;
    public Member trainer;
    public ShimmerFrameLayout shimmerLayout;
    /**
     * Disposed in onDestroy; nothing in this class adds to it.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public SearchView searchView;
    /**
     * Keyed by member id, not by list position. get returns false for ids never stored, so
     * unselected members are simply absent. It is created empty here and only read in this class.
     */
    public SparseBooleanArray selectedMembers;

    public String startDate;
    public String type;
    /**
     * Defaults to 1 both here and when the "repeat" extra is missing. It is sent as "repeateTimes"
     * for workouts, as "numDays" for posts, and through setRepeateTimes for nutrition.
     */
    public int repeatTimes = 1;

    /**
     * Reused across send presses and cleared before each nutrition send, so an earlier selection
     * doesn't carry over.
     */
    public List<Integer> selectedUserIds;
    /**
     * onCreate sets only one of nutritionInfo, programInfo and postId, chosen by type; the other
     * two keep their defaults of null or 0.
     */
    public NutritionInfo nutritionInfo;
    public com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName.ProgramInfo programInfo;
    /**
     * Becomes -1 when the image type arrives without an int "plan_name" extra.
     */
    public int postId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_share_workout_plan);

        // The trainer supplies the id, gym id and email used in every request this screen sends.
        trainer = ApiClient.getMember(getApplicationContext());
        selectedUserIds = new ArrayList<>();
        Intent incoming = getIntent();
        startDate = incoming.getStringExtra("start_date");
        type = incoming.getStringExtra("type");
        mealItems = (List<MealItem>) incoming.getSerializableExtra("type_of_meals");
        repeatTimes = incoming.getIntExtra("repeat", 1);
        // The same "plan_name" key carries a different type in each branch. Any type other than
        // the two literal values falls to the last branch and is read as a NutritionInfo.
        if (type.equals("type_workout")) {
            programInfo = (ProgramInfo) incoming.getSerializableExtra("plan_name");
        } else if (type.equals("type_image")) {
            postId = incoming.getIntExtra("plan_name", -1);
        } else {
            nutritionInfo = (NutritionInfo) incoming.getSerializableExtra("plan_name");
        }

        shimmerLayout = findViewById(R.id.shimmerViewContainer);

        membersList = findViewById(R.id.rvMembers);
        fastScroller = findViewById(R.id.fastscroller);
        searchView = findViewById(R.id.searchView);
        sendButton = findViewById(R.id.btnSend);
        selectedMembers = new SparseBooleanArray();

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Expands the search view at once so the field is open without a tap, and the max width
        // lets it span the toolbar.
        searchView.onActionViewExpanded();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Both query callbacks run a fresh MemberFilter on the current text, once the
                // members have loaded.
                if (adapter != null)
                    adapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (adapter != null)
                    adapter.getFilter().filter(newText);

                return false;
            }

        });
        // Overrides onLayoutChildren so the fast scroller's visibility is worked out again after
        // every layout pass.
        membersList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                super.onLayoutChildren(recycler, state);
                int firstVisiblePosition = findFirstVisibleItemPosition();
                // Any other first position leaves the scroller's visibility as it was. For
                // example, if findLastVisibleItemPosition() gives 7, then 8 items count as visible, and an adapter.getItemCount() of
                // 20 shows the scroller.
                if (firstVisiblePosition == 0) {
                    // Show the fast scroller only when the list does not fit on screen
                    int visibleItemCount = findLastVisibleItemPosition() - firstVisiblePosition + 1;
                    if (adapter.getItemCount() > visibleItemCount) {
                        fastScroller.setVisibility(View.VISIBLE);
                    } else {
                        fastScroller.setVisibility(View.GONE);
                    }
                } else if (firstVisiblePosition == -1) {
                    fastScroller.setVisibility(View.GONE);
                }
            }
        });
        // Ties the scroller to this list; setViewIds gives it its layout and the bubble and handle
        // ids inside that layout.
        fastScroller.setRecyclerView(membersList);
        fastScroller.setViewIds(R.layout.recycler_view_fast_scroller__fast_scroller, R.id.fastscroller_bubble, R.id.fastscroller_handle);

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (members == null) {
                    return;
                }
                // A workout program goes out as one request per selected member, each body
                // carrying its own userId. For example, three selected members give three separate
                // posts to the same endpoint.
                if (type.equals("type_workout")) {
                    for (int i = 0; i < members.size(); i++) {
                        // The flag is looked up by the member's id, which matches how
                        // selectedMembers is keyed.
                        if (selectedMembers.get(members.get(i).getId())) {

                            int id = members.get(i).getId();
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("trainerId", trainer.getId());
                                jsonObject.put("gymId", trainer.getGymId());
                                jsonObject.put("programId", programInfo.getId());
                                jsonObject.put("userId", id);
                                jsonObject.put("startDate", startDate);
                                jsonObject.put("repeateTimes", repeatTimes);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ApiClient.sendRequest(ShareWorkoutPlanActivity.this, ApiEndpoints.assignGymProgramToUserUrl, jsonObject,
                                    new AssignMemberLoggingCallback(ShareWorkoutPlanActivity.this));

                        }
                    }
                } else if (type.equals("type_image")) {
                    // A post is assigned with a single request that carries all selected ids as a
                    // JSON array. With no selection the array is empty and the request is still
                    // sent.
                    JSONArray userIds = new JSONArray();
                    for (int i = 0; i < members.size(); i++) {
                        if (selectedMembers.get(members.get(i).getId())) {
                            userIds.put(members.get(i).getId());
                        }
                    }
                    assignPostToMembers(userIds);

                } else {
                    // Nutrition also sends one request for all ids. With no selection an empty
                    // list is sent.
                    selectedUserIds.clear();
                    for (int i = 0; i < members.size(); i++) {
                        if (selectedMembers.get(members.get(i).getId())) {
                            selectedUserIds.add(members.get(i).getId());
                        }
                    }
                    assignNutritionToMember(selectedUserIds);
                }
            }
        });
    }

    /**
     * Builds one post-assignment body from the trainer id, postId, the id array, startDate and
     * repeatTimes as "numDays", and sends it with a silent callback.
     */
    private void assignPostToMembers(JSONArray userIds) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("trainerId", trainer.getId());
            jsonObject.put("postId", postId);
            jsonObject.put("userIds", userIds);
            jsonObject.put("startDate", startDate);
            jsonObject.put("numDays", repeatTimes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(ShareWorkoutPlanActivity.this, ApiEndpoints.assignTrainerUserPostUrl, jsonObject,
                new AssignMemberSilentCallback(ShareWorkoutPlanActivity.this));
    }

    /**
     * Fills an AssignNutritionToMemberRequest from the selected ids, the meal items, the trainer's
     * gym and id, the nutrition program id, startDate and repeatTimes, then serializes it with
     * Gson.
     */
    private void assignNutritionToMember(List<Integer> userIds) {
        AssignNutritionToMemberRequest assignNutritionToMemberRequest = new AssignNutritionToMemberRequest();
        assignNutritionToMemberRequest.setUserIds(userIds);
        assignNutritionToMemberRequest.setDietTypes(mealItems);
        assignNutritionToMemberRequest.setGymId(trainer.getGymId());
        assignNutritionToMemberRequest.setProgramId(nutritionInfo.getId());
        assignNutritionToMemberRequest.setStartDate(startDate);
        assignNutritionToMemberRequest.setTrainerId(trainer.getId());
        assignNutritionToMemberRequest.setRepeateTimes(repeatTimes);

        Gson jsonMapper = new Gson();
        // The Gson output is re-parsed because sendRequest takes a JSONObject. If parsing fails,
        // jsonObject stays null and null is posted.
        String json = jsonMapper.toJson(assignNutritionToMemberRequest);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(ShareWorkoutPlanActivity.this, ApiEndpoints.assignNutritionProgramToUserUrl, jsonObject,
                new AssignMemberResponseCallback(ShareWorkoutPlanActivity.this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null)
            disposables.dispose();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow finishes with the activity transition; any other item is reported
        // as not handled.
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        // Stops the shimmer before the pause, and onResume starts it again.
        shimmerLayout.stopShimmer();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        shimmerLayout.startShimmer();
        // setQuery fires onQueryTextChange with an empty string, which resets the filter once the
        // adapter exists. Passing false means nothing is submitted.
        searchView.setQuery("", false);
        // Each resume checks connectivity and fetches the members again. When offline it shows a
        // toast and leaves the current list as it is.
        new ConnectionCheck(new ConnectionCheck.ConfirmCallback() {
            @Override
            public void onResult(Boolean isConnected) {
                if (isConnected) {
                    getMembers();
                } else {
                    Toast.makeText(ShareWorkoutPlanActivity.this, "Check Internet Connection !", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Asks the member-details endpoint for members, keyed by the trainer's email and gym id.
     * ShareMembersCallback receives the response.
     */
    private void getMembers() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("email", trainer.getEmail());
            jsonObject.put("gym_id", trainer.getGymId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(ShareWorkoutPlanActivity.this, ApiEndpoints.getMemberDetailsUrl,
                jsonObject, new ShareMembersCallback(ShareWorkoutPlanActivity.this));
    }
}
