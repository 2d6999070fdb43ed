/*
 * Edits one multi-day program: shows a strip of numDays days and the selected day's workouts,
 * fetched from the server into WorkoutTypeAdapter. While the activity is started, it subscribes to
 * EventBus events whose payloads are PlanPlaceholder, DataItemEntry and DataItemHolder; they open
 * the add-workout sheet, the setup screen for one workout, or a delete request. Two full-height
 * bottom sheets list every day except currentDay. One records a single pick in fromDay through
 * onTargetDaySelected, and the other records several picks in selectedDays through onDayChecked
 * and onDayUnchecked. Their apply and cancel listeners receive the activity itself. currentDay
 * ties it together: every load tags its reply with the requested day and applies it only if that
 * is still the current day.
 */
package com.cymeno.treadmill.trainer.activity.telsatia;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.telsatia.perday.DataItem;
import com.cymeno.treadmill.trainer.model.telsatia.perday.PerdayWorkoutResponse;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName.ProgramInfo;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import app.network2.ResponseCallback;
import app.databinding.WorkoutPlanBaseBinding;
import trainer.members.plan.DataItemEntry;
import trainer.members.plan.DataItemHolder;
import trainer.members.plan.PlanPlaceholder;
import app.network2.ApiClient;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.telsatia.ui.CopyToDaysClickListener;
import app.telsatia.ui.CopyWorkoutClickListener;
import app.telsatia.ui.DayAdapter;
import app.telsatia.ui.DismissButtonListener;
import app.telsatia.ui.DismissDialogListener;
import app.telsatia.ui.MultiDayAdapter;
import app.telsatia.ui.PlanUpdateHandler;
import app.telsatia.ui.IntervalSetupClickListener;
import app.telsatia.ui.CircuitSetupClickListener;
import app.telsatia.ui.WorkoutDaySetupClickListener;
import app.telsatia.ui.WorkoutSetupClickListener;
import app.telsatia.ui.WorkoutTypeAdapter;
import app.ui.adapter.DayNumberAdapter;
import app.network2.ApiEndpoints;
import app.network2.CommonMethods;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class TelsaTiaActivity extends AppCompatActivity implements DayNumberAdapter.DaySelectListener, DayAdapter.DaySelectListener, MultiDayAdapter.MultiDaySelectListener {

    public WorkoutPlanBaseBinding binding;
    public Member trainer;

    public ProgramInfo programInfo;
    /**
     * Filled with the strings "0" up to numDays-1, one per day, and given to the day strip.
     */
    public List<String> dayLabels;
    /**
     * Each of the numDays slots refers to the same DataItem object, so a change made through one
     * slot shows in all of them.
     */
    public List<DataItem> dataItems;
    public WorkoutTypeAdapter workoutAdapter;
    public DayNumberAdapter dayAdapter;
    /**
     * One-based, starting at day 1; onDaySelected changes it, and loadWorkoutsForDay compares
     * replies against it to drop those for a day no longer shown.
     */
    public int currentDay = 1;
    public int numDays;

    /**
     * Non-cancelable spinner built in onCreate and shown while a delete request is sent.
     */
    public ProgressDialog progressDialog;

    /**
     * Holds only the most recently opened duplicate or copy sheet; the add-workout sheets use
     * local variables and leave this field untouched.
     */
    public BottomSheetDialog bottomSheet;

    /**
     * Days 1 to numDays except currentDay, rebuilt each time a sheet opens; for numDays 4 and
     * currentDay 2 it is [1, 3, 4].
     */
    public List<Integer> otherDays;
    public DayAdapter duplicateDaysAdapter;

    public MultiDayAdapter copyDaysAdapter;
    /**
     * -1 means no source day has been picked in the duplicate sheet yet. It is set by
     * onTargetDaySelected and not reset when the sheet reopens.
     */
    public int fromDay = -1;
    public ApiService apiService;
    /**
     * Cleared when the copy sheet opens, then grown by onDayChecked and shrunk by onDayUnchecked.
     */
    public ArrayList<Integer> selectedDays = new ArrayList<>();
    /**
     * Static, so it is shared by all instances and set from the "planType" extra on each onCreate.
     */
    public static int planType;

    /**
     * Puts the three extras under the keys onCreate reads; onCreate reads program_info back with
     * getSerializable and casts it, so the ProgramInfo passed here must travel as a Serializable.
     */
    public static Intent newIntent(Context context, ProgramInfo programInfo, int type, int planType) {
        return new Intent(context, TelsaTiaActivity.class)
                .putExtra("program_info", programInfo)
                .putExtra("type", type)
                .putExtra("planType", planType);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration in onStart is balanced by unregistering in onStop, so this object is never
        // registered twice (EventBus throws if it is) and events are delivered only while the
        // activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnAddWorkoutClick(PlanPlaceholder holder) {
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_types_of_workout, null);
        // This local sheet shadows the bottomSheet field, so the field keeps pointing at the last
        // duplicate or copy sheet.
        BottomSheetDialog bottomSheet = new BottomSheetDialog(this, 0);
        bottomSheet.setContentView(view);
        bottomSheet.show();
        TextView regular, circuit, interval;
        regular = view.findViewById(R.id.tvRegular);
        circuit = view.findViewById(R.id.tvCircuit);
        interval = view.findViewById(R.id.tvInterval);
        regular.setOnClickListener(new WorkoutSetupClickListener(this, bottomSheet));
        circuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet.dismiss();
                startActivity(new Intent(TelsaTiaActivity.this, WorkoutSetupActivity.class)
                        .putExtra("type", 2));
            }
        });
        interval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet.dismiss();
                startActivity(new Intent(TelsaTiaActivity.this, WorkoutSetupActivity.class)
                        .putExtra("type", 3));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnTypeClick(DataItemEntry holder) {
        startActivity(new Intent(this, WorkoutSetupActivity.class)
                .putExtra("type", holder.item.getType())
                .putExtra("day", holder.position)
                .putExtra("program_info", programInfo)
                .putExtra("workoutData", holder.item));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnDeleteClick(DataItemHolder holder) {
        // The progress dialog is not cancelable, so the screen stays blocked until something
        // dismisses it. The request names trainer, program and workout, and its reply goes to a
        // PlanUpdateHandler given this activity.
        progressDialog.show();
        JSONObject params = new JSONObject();
        try {
            params.put("trainerId", trainer.getId());
            params.put("programId", programInfo.getId());
            params.put("programWorkoutId", holder.item.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(this, ApiEndpoints.deleteProgramWorkoutsUrl, params, new PlanUpdateHandler(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_workout_plan);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Expects the extras newIntent puts; program_info must be present, since getNoOfDays and
        // getName are called on it right away.
        programInfo = (ProgramInfo) getIntent().getExtras().getSerializable("program_info");
        getIntent().getExtras().getInt("type");

        planType = getIntent().getExtras().getInt("planType");
        numDays = programInfo.getNoOfDays();
        binding.actionBar.titleText.setText(programInfo.getName());
        apiService = RetrofitFactory.createApi().create(ApiService.class);
        trainer = ApiClient.getMember(getApplicationContext());

        // ProgressDialog is deprecated on the platform but still works; the spinner style shows no
        // percentage.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        dayLabels = new ArrayList<>();
        dataItems = new ArrayList<>();
        final DataItem dataItem = new DataItem();
        dataItem.setWorkouts(new ArrayList<>());
        // For noOfDays 3 this adds labels "0", "1", "2" and three references to the single
        // dataItem; with zero days both lists stay empty.
        for (int i = 0; i < numDays; i++) {
            dayLabels.add("" + i);
            dataItems.add(dataItem);
        }
        workoutAdapter = new WorkoutTypeAdapter();
        binding.planList.setAdapter(workoutAdapter);

        dayAdapter = new DayNumberAdapter(dayLabels, this, this);
        binding.pagerList.setAdapter(dayAdapter);

        // Starts at "Day 1", matching currentDay's initial value; loadWorkoutsForDay rewrites it
        // for each day loaded.
        binding.emptyText.setText(new StringBuilder("Day ").append(currentDay).toString());
        binding.actionBar.menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // All three choices here get day-aware listener classes constructed with this activity,
        // unlike the EventBus path, where circuit and interval start the setup screen directly.
        binding.addWorkoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = LayoutInflater.from(TelsaTiaActivity.this).inflate(R.layout.bottom_sheet_types_of_workout, null);
                BottomSheetDialog bottomSheet = new BottomSheetDialog(TelsaTiaActivity.this, 0);
                bottomSheet.setContentView(view);
                bottomSheet.show();
                TextView regular, circuit, interval;
                regular = view.findViewById(R.id.tvRegular);
                circuit = view.findViewById(R.id.tvCircuit);
                interval = view.findViewById(R.id.tvInterval);
                regular.setOnClickListener(new WorkoutDaySetupClickListener(TelsaTiaActivity.this, bottomSheet));
                circuit.setOnClickListener(new CircuitSetupClickListener(TelsaTiaActivity.this, bottomSheet));
                interval.setOnClickListener(new IntervalSetupClickListener(TelsaTiaActivity.this, bottomSheet));
            }
        });

        binding.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A program with fewer than two days has no other day to duplicate to or from, so
                // only a toast appears.
                if (numDays < 2) {
                    Toast.makeText(TelsaTiaActivity.this, "Need Days more than 1", Toast.LENGTH_SHORT).show();
                } else {
                    View view = LayoutInflater.from(TelsaTiaActivity.this).inflate(R.layout.bottom_sheet_dublicate_workout, null);
                    bottomSheet = new BottomSheetDialog(TelsaTiaActivity.this, 0);
                    bottomSheet.setContentView(view);

                    // Looks up the material library's design_bottom_sheet frame inside the dialog
                    // and sets its height to the display height. It then forces the expanded
                    // state, so the whole day list shows without dragging. If the frame has no
                    // layout params, the height is left as it is.
                    FrameLayout bottomSheetev = bottomSheet.findViewById(R.id.design_bottom_sheet);
                    BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetev);
                    ViewGroup.LayoutParams layoutParams = bottomSheetev.getLayoutParams();
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    int displayHeight = displayMetrics.heightPixels;
                    if (layoutParams != null) {
                        layoutParams.height = displayHeight;
                    }
                    bottomSheetev.setLayoutParams(layoutParams);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    bottomSheet.show();

                    // Built from currentDay at the moment the sheet opens; changing days while it
                    // is open does not rebuild this list.
                    otherDays = new ArrayList<>();
                    for (int i = 1; i <= (numDays); i++) {
                        if (currentDay != i) {
                            otherDays.add(Integer.valueOf(i));
                        }
                    }

                    // Single-choice list; the chosen day comes back through onTargetDaySelected
                    // into fromDay.
                    duplicateDaysAdapter = new DayAdapter(currentDay, otherDays, TelsaTiaActivity.this);
                    RecyclerView rvDays = view.findViewById(R.id.rvDays);
                    rvDays.setAdapter(duplicateDaysAdapter);

                    Button btnApply = view.findViewById(R.id.btnApply);
                    Button btnCancel = view.findViewById(R.id.btnCancel);
                    btnApply.setOnClickListener(new CopyWorkoutClickListener(TelsaTiaActivity.this));
                    btnCancel.setOnClickListener(new DismissDialogListener(TelsaTiaActivity.this));
                }
            }
        });

        binding.todayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (numDays < 2) {
                    Toast.makeText(TelsaTiaActivity.this, "Need Days more than 1", Toast.LENGTH_SHORT).show();
                } else {
                    // Cleared before opening, so checks left from an earlier copy sheet are not
                    // applied again.
                    selectedDays.clear();
                    View view = LayoutInflater.from(TelsaTiaActivity.this).inflate(R.layout.bottom_sheet_dublicate_workout, null);
                    bottomSheet = new BottomSheetDialog(TelsaTiaActivity.this, 0);
                    bottomSheet.setContentView(view);

                    FrameLayout bottomSheetev = bottomSheet.findViewById(R.id.design_bottom_sheet);
                    BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetev);
                    ViewGroup.LayoutParams layoutParams = bottomSheetev.getLayoutParams();
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    int displayHeight = displayMetrics.heightPixels;
                    if (layoutParams != null) {
                        layoutParams.height = displayHeight;
                    }
                    bottomSheetev.setLayoutParams(layoutParams);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    bottomSheet.show();

                    otherDays = new ArrayList<>();
                    for (int i = 1; i <= (numDays); i++) {
                        if (currentDay != i) {
                            otherDays.add(Integer.valueOf(i));
                        }
                    }

                    // Multi-choice list; each check or uncheck reaches onDayChecked or
                    // onDayUnchecked with the day's position.
                    copyDaysAdapter = new MultiDayAdapter(currentDay, otherDays, TelsaTiaActivity.this);
                    RecyclerView rvDays = view.findViewById(R.id.rvDays);
                    rvDays.setAdapter(copyDaysAdapter);

                    Button btnApply = view.findViewById(R.id.btnApply);
                    Button btnCancel = view.findViewById(R.id.btnCancel);
                    btnApply.setOnClickListener(new CopyToDaysClickListener(TelsaTiaActivity.this));
                    btnCancel.setOnClickListener(new DismissButtonListener(TelsaTiaActivity.this));
                }
            }
        });
    }

    @Override
    public void onDaySelected(int day) {
        // currentDay is set before the request so any reply still in flight for the previous day
        // fails the staleness check and is dropped.
        currentDay = day;
        binding.progressBar.setVisibility(View.VISIBLE);
        loadWorkoutsForDay(day);
    }

    @Override
    public void onTargetDaySelected(int position) {
        // Stored exactly as the adapter passes it, with no conversion between list position and
        // day number.
        fromDay = position;
    }

    @Override
    public void onDayChecked(int position) {
        selectedDays.add(position);
    }

    @Override
    public void onDayUnchecked(int position) {
        // selectedDays.get(j) == position unboxes the Integer, so values are compared rather than
        // object identities. remove(j) with an int argument removes by index, not by value.
        for (int j = 0; j < selectedDays.size(); j++) {
            if (selectedDays.get(j) == position) {
                selectedDays.remove(j);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up navigation finishes with any shared-element return transition; other menu items
            // are reported as unhandled.
            supportFinishAfterTransition();
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the current day on every resume, so returning from the setup screen or a copy
        // shows the server's latest workouts.
        loadWorkoutsForDay(currentDay);
    }

    /**
     * Sends trainer, program and day, and the callback captures day. If the user taps day 2 and
     * then day 3, and day 2's reply arrives while currentDay is 3, that reply is ignored and the
     * progress bar stays visible until day 3's reply arrives.
     */
    public final void loadWorkoutsForDay(int day) {
        binding.emptyText.setText("Day " + day);
        JSONObject object = new JSONObject();
        try {
            object.put("trainerId", trainer.getId());
            object.put("programId", programInfo.getId());
            object.put("day", day);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(this, ApiEndpoints.getProgramDetailsForDayUrl, object, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                if (day != currentDay) {
                    return;
                }
                // Gson maps the whole reply onto PerdayWorkoutResponse, and its data list becomes
                // the adapter's items directly; the list is not copied.
                PerdayWorkoutResponse workoutResponse = new Gson().fromJson(response.toString(), PerdayWorkoutResponse.class);
                binding.progressBar.setVisibility(View.GONE);
                workoutAdapter.items = workoutResponse.getData();
                workoutAdapter.selectedDay = day;
                workoutAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(VolleyError error) {
                // On error the spinner is hidden and the day's list is shown empty, with a message.
                binding.progressBar.setVisibility(View.GONE);
                // The spinner is hidden for any failed day, but the list is cleared and the toast
                // shown only when the failed day is still the current one.
                if (day == currentDay) {
                    workoutAdapter.items = new ArrayList<>();
                    workoutAdapter.selectedDay = day;
                    workoutAdapter.notifyDataSetChanged();
                    Toast.makeText(TelsaTiaActivity.this, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
                }
                getApplicationContext();
                SimpleDateFormat dateFormat = CommonMethods.dateFormat;
            }
        });
    }
}
