/*
 * Edits one workout group of a member for a date: its workouts, their targets, sets, times and
 * rests, and for circuits the number of rounds. onCreate reads the type, date, member id and an
 * optional existing DataItem from the intent. With no DataItem, workoutId stays 0 and Save adds a
 * new group; otherwise Save updates the group with that id. Row taps open bottom sheets whose
 * callbacks write through WorkoutPlanAdapter, and new rows come from WorkoutsNamesActivity via
 * onActivityResult. When onItemsRemoved reports two or more rows, a multi-edit sheet becomes
 * available whose save callbacks write into selectedWorkouts.
 */
package com.cymeno.treadmill.trainer.activity.telsatia.member;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.telsatia.WorkoutsNamesActivity;
import com.cymeno.treadmill.trainer.model.telsatia.member.request.MemberAddWorkoutRequest;
import com.cymeno.treadmill.trainer.model.telsatia.member.request.MemberWorkoutRequest;
import com.cymeno.treadmill.trainer.model.telsatia.member.request.UserWorkout;
import com.cymeno.treadmill.trainer.model.telsatia.member.request.UserWorkoutsItem;
import com.cymeno.treadmill.trainer.model.telsatia.perday.DataItem;
import com.cymeno.treadmill.trainer.model.telsatia.perday.WorkoutsItem;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import app.databinding.ActivityWorkoutSetupBinding;
import app.adapter.touch.ItemTouchCallback;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.telsatia.ui.IntervalSheet;
import app.telsatia.ui.SetSetsBottomSheet;
import app.telsatia.ui.SetSetsSheet;
import app.telsatia.ui.SetTargetBottomSheet;
import app.telsatia.ui.TimePickerBottomSheet;
import app.telsatia.ui.ViewHolderBinder;
import app.telsatia.ui.WorkoutPlanAdapter;
import app.telsatia.member.WorkoutSetupFallbackHandler;
import app.telsatia.member.WorkoutSetupResponseHandler;
import app.network2.ApiEndpoints;
import app.network2.ApiClient;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberWorkoutSetupActivity extends AppCompatActivity implements WorkoutPlanAdapter.WorkoutItemListener, TimePickerBottomSheet.TimeSelectionListener, SetTargetBottomSheet.TargetSetListener, SetSetsBottomSheet.SetsChangeListener, SetSetsSheet.SetsListener, ViewHolderBinder, IntervalSheet.IntervalSheetListener {

    public ActivityWorkoutSetupBinding binding;

    public WorkoutPlanAdapter workoutsAdapter;
    public ItemTouchHelper itemTouchHelper;

    public DataItem workoutData;
    public Member member;

    public int userId;

    public ApiService apiService;
    public ProgressDialog progressDialog;
    /**
     * Zero marks a new group. It is set from workoutData in onCreate when one is passed, and on
     * Save it chooses between the add and update requests.
     */
    public int workoutId=0;
    public String currentDate;

    /**
     * Replaced in onCreate by the passed group's list or by a fresh one. The same object goes to
     * the adapter and is serialized on Save, so the edits applied through the adapter are what
     * gets sent.
     */
    public List<WorkoutsItem> workouts= new ArrayList<>();
    /**
     * Passed to the adapter's constructor alongside workouts. This activity does nothing else with
     * it.
     */
    public List<WorkoutsItem> pendingWorkouts= new ArrayList<>();

    /**
     * Each sheet field holds the most recently opened sheet of its kind, so the matching callback
     * can dismiss it.
     */
    public TimePickerBottomSheet timeFragment;
    public SetTargetBottomSheet targetFragment;
    public SetSetsBottomSheet setsSheet;

    public SetSetsSheet roundsFragment;

    public IntervalSheet multiEditFragment;

    /**
     * Assigned only by onItemsRemoved when it reports more than one row, and null until then.
     */
    public List<WorkoutsItem> selectedWorkouts;

    @Override
    public void onSetsClick(int position) {
        // This sheet's answer arrives in onTargetSet, which writes a target for the row. The row
        // position travels in targetValue.
        targetFragment = new SetTargetBottomSheet();
        targetFragment.targetListener = this;
        targetFragment.targetValue = position;
        targetFragment.show(getSupportFragmentManager(), "SetTargetBottomFragment");
    }

    /**
     * Same sheet as onTimeClick, differing only in mode: 3 here, 0 there. The row
     * position travels in rowPosition.
     */
    @Override
    public void onRestTimeClick(int position) {
        timeFragment = new TimePickerBottomSheet();
        timeFragment.listener = this;
        timeFragment.rowPosition = position;
        timeFragment.mode = 3;
        timeFragment.show(getSupportFragmentManager(), "TimeBottomFragment");
    }

    @Override
    public void onSaveIntervals(String target, int time, int rest) {

        // Each multi-edit save callback dismisses the sheet itself before applying the values.
        multiEditFragment.dismiss();

        for(int i=0;i<selectedWorkouts.size();i++){
            // An empty target keeps each row's own target, while time and rest always overwrite.
            if(!target.isEmpty()){
                selectedWorkouts.get(i).setTarget(target);
            }
            selectedWorkouts.get(i).setTime(time);
            selectedWorkouts.get(i).setRestTime(rest);
        }
        workoutsAdapter.notifyDataSetChanged();
    }

    /**
     * Same as onSaveIntervals without time. An empty target keeps each item's target; rest is
     * always overwritten.
     */
    @Override
    public void onSaveRest(String targetSet, int rest) {

        multiEditFragment.dismiss();

        for(int i=0;i<selectedWorkouts.size();i++){
            if(!targetSet.isEmpty()){
                selectedWorkouts.get(i).setTarget(targetSet);
            }
            selectedWorkouts.get(i).setRestTime(rest);
        }
        workoutsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveSets(String target, int sets, int rest) {

        multiEditFragment.dismiss();

        for(int i=0;i<selectedWorkouts.size();i++){
            if(!target.isEmpty()){
                selectedWorkouts.get(i).setTarget(target);
            }
            // A value of -1 leaves sets unchanged. For example, target "", sets -1 and rest 30
            // only set the rest time of every selected row to 30.
            if(sets!=-1){
                selectedWorkouts.get(i).setSets(sets);
            }

            selectedWorkouts.get(i).setRestTime(rest);
        }
        workoutsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTargetClick(int position) {
        // Its answer arrives in onSetsChanged, which writes the row's sets.
        setsSheet = new SetSetsBottomSheet();
        setsSheet.setsListener = this;
        setsSheet.position = position;
        setsSheet.show(getSupportFragmentManager(), "SetTargetBottomFragment");
    }

    /**
     * Rounds for the group: 1 for a new group, or the stored value when editing. onSetsChosen
     * changes it, and it is sent on both add and update.
     */
    public int sets = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1234 is the code the add-workout button uses to start WorkoutsNamesActivity. RESULT_OK
        // comes from that screen's Done button, with the picks under "selectedWorkoutList".
        if (requestCode == 1234) {
            if (resultCode == RESULT_OK) {
                ArrayList<WorkoutsItem> list = (ArrayList<WorkoutsItem>) data.getSerializableExtra("selectedWorkoutList");
                // Picks are appended, so choosing a workout already in the list adds it again.
                workouts.addAll(list);
                // Points the adapter's list field at this list, so both keep sharing the same
                // object.
                workoutsAdapter.workouts = workouts;
                workoutsAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Read from "type", and 0 if the extra is missing. The header below shows 1 as regular, 2 as
     * circuit and 3 as interval. It is also passed to the adapter and, as its mode, to the
     * multi-edit sheet.
     */
    public int workoutType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = DataBindingUtil.setContentView(this, R.layout.activity_workout_setup);
        setSupportActionBar(findViewById(R.id.toolbar));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Null when the caller sent no "workoutData", which is the case that makes this a new
        // group.
        workoutData = (DataItem) getIntent().getSerializableExtra("workoutData");
        userId = getIntent().getIntExtra("user_id", 0);
        currentDate = getIntent().getExtras().getString("current_date");
        workoutType = getIntent().getIntExtra("type", 0);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Saving Workout");
        progressDialog.setTitle("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        if (workoutData == null) {
            workoutData = new DataItem();
            workouts = new ArrayList<>();
        } else {
            workouts = workoutData.getWorkouts();
            workoutId = workoutData.getId();
            sets = workoutData.getSets();
        }
        // The adapter gets this activity as listener and binder, and pendingWorkouts as a second
        // list.
        workoutsAdapter = new WorkoutPlanAdapter(workouts, pendingWorkouts, workoutType, this, getApplicationContext());
        ItemTouchCallback itemTouchCallback = new ItemTouchCallback(workoutsAdapter);
        // The helper wraps the adapter in ItemTouchCallback and is attached to rvWorkouts here.
        // bindViewHolder depends on this field being set.
        itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
        itemTouchHelper.attachToRecyclerView(binding.rvWorkouts);
        binding.rvWorkouts.setAdapter(workoutsAdapter);
        workoutsAdapter.listener = this;

        apiService = RetrofitFactory.createApi().create(ApiService.class);
        member = ApiClient.getMember(getApplicationContext());

        binding.toolbarLayout.tvName.setText("Workout");
        // Only the circuit type shows the rounds label. Values outside 1 to 3 leave the type text
        // and the label as the layout has them.
        if (workoutType == 1) {
            binding.tvWorkoutType.setText("Regular");
            binding.tvRounds.setVisibility(View.GONE);
        } else if (workoutType == 2) {
            binding.tvWorkoutType.setText("Circuit of");
            binding.tvRounds.setVisibility(View.VISIBLE);
            binding.tvRounds.setText(sets + " rounds");
        } else if (workoutType == 3) {
            binding.tvWorkoutType.setText("Interval");
            binding.tvRounds.setVisibility(View.GONE);
        }
        binding.toolbarLayout.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Filled by serializing a request object with Gson and re-parsing the string,
                // since ApiClient.sendRequest takes a JSONObject.
                JSONObject input = null;
                String request;

                // Shown before either request; nothing in this listener hides it.
                progressDialog.show();

                if (workoutId == 0) {
                    //Add
                    MemberAddWorkoutRequest memberAddWorkoutRequest = new MemberAddWorkoutRequest();
                    // The add request carries the date and gym, and wraps a single group of type,
                    // sets and workouts in a one-element list.
                    memberAddWorkoutRequest.setTrainerId(member.getId());
                    memberAddWorkoutRequest.setUserId(userId);
                    memberAddWorkoutRequest.setDate(currentDate);
                    memberAddWorkoutRequest.setGymId(member.getGymId());
                    UserWorkoutsItem userWorkoutsItem = new UserWorkoutsItem();
                    userWorkoutsItem.setSets(sets);
                    userWorkoutsItem.setType(workoutType);
                    userWorkoutsItem.setWorkouts(workouts);
                    ArrayList<UserWorkoutsItem> userWorkouts = new ArrayList<>();
                    userWorkouts.add(userWorkoutsItem);
                    memberAddWorkoutRequest.setUserWorkouts(userWorkouts);
                    request = new Gson().toJson(memberAddWorkoutRequest);

                    try {
                        input = new JSONObject(request);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ApiClient.sendRequest(MemberWorkoutSetupActivity.this, ApiEndpoints.addWorkoutsToUserUrl, input, new WorkoutSetupFallbackHandler(MemberWorkoutSetupActivity.this));


                } else {
                    //Update
                    MemberWorkoutRequest memberWorkoutRequest = new MemberWorkoutRequest();
                    // The update request carries no date or gym. It names the group by
                    // workoutData's id and keeps its stored time, while type, sets and workouts
                    // come from the current screen.
                    memberWorkoutRequest.setTrainerId(member.getId());
                    memberWorkoutRequest.setUserId(userId);

                    UserWorkout userWorkout = new UserWorkout();
                    userWorkout.setId(workoutData.getId());
                    userWorkout.setType(workoutType);
                    userWorkout.setSets(sets);
                    userWorkout.setTime(workoutData.getTime());
                    userWorkout.setWorkouts(workouts);
                    memberWorkoutRequest.setUserWorkout(userWorkout);

                    request = new Gson().toJson(memberWorkoutRequest);

                    try {
                        input = new JSONObject(request);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ApiClient.sendRequest(MemberWorkoutSetupActivity.this, ApiEndpoints.updateWorkoutsUrl, input, new WorkoutSetupResponseHandler(MemberWorkoutSetupActivity.this));

                }
            }
        });

        binding.btnAddWorkout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picks come back through onActivityResult under request code 1234.
                startActivityForResult(new Intent(MemberWorkoutSetupActivity.this, WorkoutsNamesActivity.class), 1234);

            }
        });

        binding.btnAddRest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                workoutsAdapter.addRestWorkout();
            }
        });

        binding.btnMultiEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new sheet is built on each tap, with the workout type as its mode and this
                // activity as its listener.
                multiEditFragment = new IntervalSheet();
                multiEditFragment.mode = workoutType;
                multiEditFragment.listener = MemberWorkoutSetupActivity.this;
                multiEditFragment.show(getSupportFragmentManager(), "MultiEditBottomFragment");
            }
        });

        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                workoutsAdapter.deleteSelectedWorkouts();
            }
        });
        binding.tvRounds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen count comes back through onSetsChosen, which updates sets and the
                // label.
                roundsFragment = new SetSetsSheet();
                roundsFragment.listener = MemberWorkoutSetupActivity.this;
                roundsFragment.show(getSupportFragmentManager(), "SetTargetBottomFragment");
            }
        });


    }

    @Override
    public void onTimeClick(int position) {
        timeFragment = new TimePickerBottomSheet();
        timeFragment.listener = this;
        timeFragment.rowPosition = position;
        // Mode 0 here and mode 3 in onRestTimeClick are the only difference. Both onTimeSelected
        // and onTimeCleared dismiss timeFragment before writing.
        timeFragment.mode = 0;
        timeFragment.show(getSupportFragmentManager(), "TimeBottomFragment");
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        // Starts a manual drag of the given row through the helper attached in onCreate.
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onTimeSelected(int position, int time) {
        timeFragment.dismiss();
        // Writes the value as the row's rest time; onTimeCleared writes it as the row's time
        // instead.
        workoutsAdapter.updateRestTime(position, time);
    }

    @Override
    public void onTargetSet(int position, String target) {
        targetFragment.dismiss();
        workoutsAdapter.updateTarget(position, target);
    }

    @Override
    public void onItemsRemoved(List<WorkoutsItem> items) {
        // Two or more items show the multi-edit button and become its targets. One or none hide it
        // and leave selectedWorkouts as it was.
        if (items.size() > 1) {
            binding.btnMultiEdit.setVisibility(View.VISIBLE);
            selectedWorkouts = items;
        } else {
            binding.btnMultiEdit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSetsChanged(int position, int sets) {
        setsSheet.dismiss();
        workoutsAdapter.updateSets(position, sets);
    }

    @Override
    public void onTimeCleared(int position, int time) {
        timeFragment.dismiss();
        workoutsAdapter.updateTime(position, time);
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
    public void onSetsChosen(int sets) {
        roundsFragment.dismiss();
        // Kept for the next Save and echoed in the rounds label.
        this.sets = sets;
        binding.tvRounds.setText(this.sets + " rounds");
    }
}
