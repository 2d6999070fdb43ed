/*
 * Edits one day's workout entry of a program: a list of exercise items shown in a draggable,
 * selectable list, plus an entry type (regular, circuit or interval) and a round count. Exercises
 * come from the "workoutData" extra or from WorkoutsNamesActivity through onActivityResult.
 * Per-row edits open bottom sheets whose listener callbacks land back here and call into
 * WorkoutPlanAdapter. Multi-edit writes to workoutList, the list last passed to onItemsRemoved
 * with more than one item. Saving creates the entry when workoutId is 0 and updates it otherwise,
 * posting a Gson-built body through ApiClient.
 */
package com.cymeno.treadmill.trainer.activity.telsatia;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.AddWorkoutVideoActivity;
import com.cymeno.treadmill.trainer.model.telsatia.perday.DataItem;
import com.cymeno.treadmill.trainer.model.telsatia.perday.WorkoutsItem;
import com.cymeno.treadmill.trainer.model.telsatia.saveworkout.ProgramWorkoutsItem;
import com.cymeno.treadmill.trainer.model.telsatia.saveworkout.SaveWorkoutRrequest;
import com.cymeno.treadmill.trainer.model.telsatia.updateworkout.UpdateWorkoutRequest;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName.ProgramInfo;
import com.google.gson.Gson;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.databinding.ActivityWorkoutSetupBinding;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.ApiEndpoints;
import app.telsatia.ui.IntervalSheet;
import app.telsatia.ui.SetSetsBottomSheet;
import app.telsatia.ui.SetSetsSheet;
import app.telsatia.ui.SetTargetBottomSheet;
import app.telsatia.ui.TimePickerBottomSheet;
import app.telsatia.ui.ViewHolderBinder;
import app.telsatia.ui.WorkoutPlanAdapter;
import app.telsatia.ui.WorkoutSetupCallback;
import app.telsatia.ui.AddProgramWorkoutCallback;
import app.adapter.touch.ItemTouchCallback;

import app.network2.ApiClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkoutSetupActivity extends AppCompatActivity implements WorkoutPlanAdapter.WorkoutItemListener,
        TimePickerBottomSheet.TimeSelectionListener, SetTargetBottomSheet.TargetSetListener,
        SetSetsBottomSheet.SetsChangeListener, SetSetsSheet.SetsListener, ViewHolderBinder,
        IntervalSheet.IntervalSheetListener {

    /**
     * Exercise list given to the adapter. When editing it is the list taken from workoutData, and
     * new picks are appended to it.
     */
    public List<WorkoutsItem> selectedWorkouts = new ArrayList<>();
    public List<WorkoutsItem> pendingWorkouts = new ArrayList<>();
    public DataItem workoutData;
    public ProgramInfo programInfo;
    public Member trainer;

    public ActivityWorkoutSetupBinding binding;
    public ApiService apiService;
    public WorkoutPlanAdapter planAdapter;

    public TimePickerBottomSheet timeSheet;
    public SetSetsBottomSheet setsSheet;
    public SetSetsSheet roundsSheet;
    public IntervalSheet multiEditSheet;
    public SetTargetBottomSheet targetSheet;

    public ProgressDialog progressDialog;

    /**
     * Round count for the whole entry. It starts at 1 for a new entry, is copied from workoutData
     * when editing, is changed by the rounds sheet, and is sent as sets on save.
     */
    public int sets = 1;
    /**
     * Set only by onItemsRemoved when its list holds more than one item; the three multi-edit save
     * handlers loop over it.
     */
    public List<WorkoutsItem> workoutList;

    public int day;
    /**
     * 0 marks an entry not yet saved and selects the add endpoint; the non-zero id from
     * workoutData selects the update endpoint.
     */
    public int workoutId = 0;
    public ItemTouchHelper itemTouchHelper;
    /**
     * 1 is regular, 2 circuit and 3 interval, as the header setup reads them. The value is also
     * passed to the adapter and used as the multi-edit sheet's mode. A missing "type" extra gives
     * 0, which matches none of the header cases.
     */
    public int workoutType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_workout_setup);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        workoutData = (DataItem) getIntent().getSerializableExtra("workoutData");
        // A non-cancelable spinner shown when save is pressed; this class never dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Saving Workout");
        progressDialog.setTitle("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        day = getIntent().getIntExtra("day", 0);
        workoutType = getIntent().getIntExtra("type", 0);
        // programInfo supplies the program id for both the create and the update body.
        programInfo = (ProgramInfo) getIntent().getExtras().getSerializable("program_info");

        // A missing workoutData means a new entry: an empty DataItem and an empty list, with
        // workoutId and sets left at 0 and 1.
        if (workoutData == null) {
            workoutData = new DataItem();
            selectedWorkouts = new ArrayList<>();
        } else {
            selectedWorkouts = workoutData.getWorkouts();
            workoutId = workoutData.getId();
            sets = workoutData.getSets();
        }

        // The adapter receives selectedWorkouts and pendingWorkouts together with the type. This
        // activity is its listener for row clicks and removals.
        planAdapter = new WorkoutPlanAdapter(selectedWorkouts, pendingWorkouts, workoutType,
                this, getApplicationContext());
        // Drag handling goes through an ItemTouchCallback that wraps the adapter, and
        // bindViewHolder starts drags on this same helper.
        ItemTouchCallback callback = new ItemTouchCallback(planAdapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.rvWorkouts);
        planAdapter.listener = this;
        binding.rvWorkouts.setAdapter(planAdapter);
        apiService = RetrofitFactory.createApi().create(ApiService.class);
        trainer = ApiClient.getMember(getApplicationContext());
        binding.toolbarLayout.tvName.setText("Workout");
        // Only the circuit type shows the rounds label, set from sets, for example "3 rounds". Any
        // other value leaves the layout's own text and visibility.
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
                // The save path is chosen by workoutId. Both paths show the dialog, serialize the
                // request with Gson and parse it back into a JSONObject. If that parse fails, null
                // is posted.
                if (workoutId == 0) {
                    progressDialog.show();
                    SaveWorkoutRrequest saveRequest = new SaveWorkoutRrequest();
                    saveRequest.setTrainerId(trainer.getId());
                    saveRequest.setProgramId(programInfo.getId());
                    saveRequest.setDay(day);
                    saveRequest.setGymId(trainer.getGymId());

                    // The create body wraps a single ProgramWorkoutsItem, holding sets, type and
                    // the exercise list, in a one-element list.
                    ProgramWorkoutsItem programWorkoutsItem = new ProgramWorkoutsItem();
                    programWorkoutsItem.setSets(sets);
                    programWorkoutsItem.setType(workoutType);
                    programWorkoutsItem.setWorkouts(selectedWorkouts);
                    List<ProgramWorkoutsItem> programWorkouts = new ArrayList<>();
                    programWorkouts.add(programWorkoutsItem);
                    saveRequest.setProgramWorkouts(programWorkouts);

                    Gson jsonMapper = new Gson();
                    String json = jsonMapper.toJson(saveRequest);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    ApiClient.sendRequest(WorkoutSetupActivity.this, ApiEndpoints.addProgramWorkoutUrl,
                            jsonObject, new AddProgramWorkoutCallback(WorkoutSetupActivity.this));

                } else {

                    progressDialog.show();

                    UpdateWorkoutRequest updateWorkoutRequest = new UpdateWorkoutRequest();
                    updateWorkoutRequest.setTrainerId(trainer.getId());
                    updateWorkoutRequest.setProgramId(programInfo.getId());
                    // The update body sends one ProgramWorkout with the existing id and keeps the
                    // entry's time from workoutData, which the create body doesn't carry.
                    com.cymeno.treadmill.trainer.model.telsatia.updateworkout.ProgramWorkout programWorkout
                            = new com.cymeno.treadmill.trainer.model.telsatia.updateworkout.ProgramWorkout();
                    programWorkout.setId(workoutId);
                    programWorkout.setSets(sets);
                    programWorkout.setTime(workoutData.getTime());
                    programWorkout.setType(workoutType);
                    programWorkout.setWorkouts(selectedWorkouts);
                    updateWorkoutRequest.setProgramWorkout(programWorkout);

                    Gson jsonMapper = new Gson();
                    String json = jsonMapper.toJson(updateWorkoutRequest);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    ApiClient.sendRequest(WorkoutSetupActivity.this, ApiEndpoints.updateProgramWorkoutUrl,
                            jsonObject, new WorkoutSetupCallback(WorkoutSetupActivity.this));
                }
            }
        });

        binding.btnAddWorkout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1234 is the request code that onActivityResult matches to take the picked
                // exercises.
                startActivityForResult(new Intent(WorkoutSetupActivity.this, WorkoutsNamesActivity.class),
                        1234);
            }
        });

        binding.btnAddVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the video screen with type 1; nothing comes back from it.
                startActivity(new Intent(WorkoutSetupActivity.this, AddWorkoutVideoActivity.class)
                        .putExtra("type", 1));
            }
        });

        binding.btnSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                planAdapter.selectAll();
            }
        });

        binding.btnRemoveSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                planAdapter.deleteSelectedWorkouts();
            }
        });

        binding.btnMultiEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new sheet is made on each press, with the entry type as its mode. Its results
                // arrive through the IntervalSheetListener methods below.
                multiEditSheet = new IntervalSheet();
                multiEditSheet.mode = workoutType;
                multiEditSheet.listener = WorkoutSetupActivity.this;
                multiEditSheet.show(getSupportFragmentManager(), "MultiEditBottomFragment");
            }
        });

        binding.tvRounds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rounds sheet reports back through onSetsChosen, which updates the entry-wide
                // sets.
                roundsSheet = new SetSetsSheet();
                roundsSheet.listener = WorkoutSetupActivity.this;
                roundsSheet.show(getSupportFragmentManager(), "SetTargetBottomFragment");
            }
        });
    }

    @Override
    public void onTimeClick(int position) {
        timeSheet = new TimePickerBottomSheet();
        timeSheet.listener = this;
        // Same as onRestTimeClick, except the picker starts with mode 0 instead of 3.
        // The position is passed through as rowPosition.
        timeSheet.rowPosition = position;
        timeSheet.mode = 0;
        timeSheet.show(getSupportFragmentManager(), "TimeBottomFragment");
    }

    /**
     * Starts a manual drag of the given row through the ItemTouchHelper built in onCreate.
     */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return false;
    }

    /**
     * Its result comes back through the TimeSelectionListener methods onTimeCleared and
     * onTimeSelected.
     */
    @Override
    public void onRestTimeClick(int position) {
        timeSheet = new TimePickerBottomSheet();
        timeSheet.listener = this;
        timeSheet.rowPosition = position;
        timeSheet.mode = 3;
        timeSheet.show(getSupportFragmentManager(), "TimeBottomFragment");
    }

    /**
     * Opens the target sheet with the row position stored in its targetValue field; the entered
     * target arrives in onTargetSet.
     */
    @Override
    public void onSetsClick(int position) {
        targetSheet = new SetTargetBottomSheet();
        targetSheet.targetListener = this;
        targetSheet.targetValue = position;
        targetSheet.show(getSupportFragmentManager(), "SetTargetBottomFragment");
    }

    /**
     * Both time callbacks dismiss the open timeSheet. This one calls updateTime and onTimeSelected
     * calls updateRestTime, each passing the two positions on as given.
     */
    @Override
    public void onTimeCleared(int position, int viewPosition) {
        timeSheet.dismiss();
        planAdapter.updateTime(position, viewPosition);
    }

    @Override
    public void onTimeSelected(int position, int viewPosition) {
        timeSheet.dismiss();
        planAdapter.updateRestTime(position, viewPosition);
    }

    /**
     * Opens the per-row sets sheet at this position; onSetsChanged receives its result.
     */
    @Override
    public void onTargetClick(int position) {
        setsSheet = new SetSetsBottomSheet();
        setsSheet.setsListener = this;
        setsSheet.position = position;
        setsSheet.show(getSupportFragmentManager(), "SetTargetBottomFragment");
    }

    /**
     * Applies the round count from the rounds sheet. For example, 3 sets sets to 3 and the label
     * to "3 rounds".
     */
    @Override
    public void onSetsChosen(int sets) {
        roundsSheet.dismiss();
        this.sets = sets;
        binding.tvRounds.setText(this.sets + " rounds");
    }

    /**
     * An empty target leaves each item's target unchanged, while time and rest overwrite every
     * item. For example, target "", time 30 and rest 10 give each item time 30 and rest 10 and
     * keep its target. The whole list is then redrawn.
     */
    @Override
    public void onSaveIntervals(String target, int time, int rest) {
        multiEditSheet.dismiss();
        for (int i = 0; i < workoutList.size(); i++) {
            if (!target.isEmpty()) {
                workoutList.get(i).setTarget(target);
            }
            workoutList.get(i).setTime(time);
            workoutList.get(i).setRestTime(rest);
        }
        planAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSetsChanged(int position, int sets) {
        setsSheet.dismiss();
        planAdapter.updateSets(position, sets);
    }

    /**
     * Works like onSaveIntervals but changes only target and rest, so the item times are kept.
     */
    @Override
    public void onSaveRest(String target, int rest) {
        multiEditSheet.dismiss();
        for (int i = 0; i < workoutList.size(); i++) {
            if (!target.isEmpty()) {
                workoutList.get(i).setTarget(target);
            }
            workoutList.get(i).setRestTime(rest);
        }
        planAdapter.notifyDataSetChanged();
    }

    /**
     * With more than one item the list is kept for multi-edit and the button is shown. With 0 or 1
     * items the button is hidden and workoutList keeps its earlier value.
     */
    @Override
    public void onItemsRemoved(List<WorkoutsItem> list) {
        if (list.size() > 1) {
            binding.btnMultiEdit.setVisibility(View.VISIBLE);
            workoutList = list;
        } else {
            binding.btnMultiEdit.setVisibility(View.GONE);
        }
    }

    /**
     * A sets value of -1 keeps each item's sets. The target follows the same empty-string rule as
     * the other multi-edit saves, and rest always overwrites.
     */
    @Override
    public void onSaveSets(String target, int sets, int rest) {
        multiEditSheet.dismiss();
        for (int i = 0; i < workoutList.size(); i++) {
            if (!target.isEmpty()) {
                workoutList.get(i).setTarget(target);
            }
            if (sets != -1) {
                workoutList.get(i).setSets(sets);
            }
            workoutList.get(i).setRestTime(rest);
        }
        planAdapter.notifyDataSetChanged();
    }

    /**
     * Dismisses the target sheet and stores the text on the row at this position.
     */
    @Override
    public void onTargetSet(int position, String target) {
        targetSheet.dismiss();
        planAdapter.updateTarget(position, target);
    }

    /**
     * Only a successful result for request 1234 is handled. The picks are appended to the existing
     * items rather than replacing them, then the adapter's workouts field is pointed at
     * selectedWorkouts and the whole list is redrawn.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1234 && resultCode == RESULT_OK) {
            List<WorkoutsItem> list = (List<WorkoutsItem>) data.getSerializableExtra("selectedWorkoutList");
            selectedWorkouts.addAll(list);
            planAdapter.workouts = selectedWorkouts;
            planAdapter.notifyDataSetChanged();
        }
    }
}
