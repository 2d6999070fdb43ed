/*
 * Builds, views or edits a multi-week workout plan held as a list of per-day WeeklyWorkoutDetails
 * and shown through WeeklyPlanAdapter. In "noAction" and "edit" mode onCreate fetches the plan by
 * id and replaces workoutDetails and weekCount with the server's values; in any other mode it
 * creates weekCount * 7 empty days locally. A day edited in CreateWorkoutActivity comes back
 * through onActivityResult, which swaps that day into workoutDetails and refreshes the adapter's
 * day options. The save click sends workoutDetails, weekCount, planName and trainerId to the
 * server, as an update in "edit" mode or an add in "add" mode.
 */
package com.cymeno.treadmill.trainer.activity.workoutplan;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName.WorkoutPlanName;
import com.cymeno.treadmill.trainer.model.workoutplanner.createworkout.WeeklyWorkoutDetails;
import com.cymeno.treadmill.trainer.model.workoutplanner.createworkout.WorkoutRequest;
import com.cymeno.treadmill.trainer.model.workoutplanner.workoutcategory.WorkoutCategory;
import com.cymeno.treadmill.trainer.model.workoutplanner.workoutweekly.WeeklyWorkoutResponse;

import app.workoutplan.ui.UpdateWorkoutCallback;
import app.workoutplan.ui.SaveWorkoutCallback;
import app.workoutplan.ui.WorkoutCategoryAdapter;
import app.ui.adapter.workoutplan.WeeklyPlanAdapter;
import app.databinding.WeeklyPlanWorkoutBinding;
import app.databinding.WorkoutAreaBinding;
import app.network2.CommonMethods;
import app.network2.WeeklyPlanCallback;
import app.network.ApiService;
import app.network.RetrofitFactory;

import io.reactivex.observers.DisposableSingleObserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class WeeklyWorkoutPlanActivity extends AppCompatActivity implements WeeklyPlanCallback, View.OnClickListener {
    public WeeklyPlanWorkoutBinding binding;
    public AlertDialog dialog;
    public ApiService apiService;
    public String planName;
    public int trainerId;
    public int weekCount;
    public WorkoutPlanName workoutPlan;
    public WeeklyWorkoutDetails currentDetails;
    @SuppressWarnings("unchecked")
    public List<WorkoutCategory> categories;
    public List<WeeklyWorkoutDetails> workoutDetails;
    public String mode;
    public WeeklyPlanAdapter workoutAdapter;
    public WorkoutCategoryAdapter detailAdapter;
    public WorkoutAreaBinding workoutAreaBinding;
    public ViewGroup container;
    public String pendingText;
    public int pendingValue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_weekly_plan_workout);

        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = RetrofitFactory.createApi().create(ApiService.class);

        planName = getIntent().getStringExtra("plan_name");
        // -1 and 0 are the fallbacks when the extras are absent; a week count of 0 makes the add
        // path create no days at all.
        trainerId = getIntent().getIntExtra("trainer_id", -1);
        weekCount = getIntent().getIntExtra("number_of_weeks", 0);
        // Used by loadWorkoutPlan and the edit save, both of which need its plan id.
        workoutPlan = (WorkoutPlanName) getIntent().getSerializableExtra("weekly_workout_details_list");
        categories = (List<WorkoutCategory>) getIntent().getSerializableExtra("workout_category");

        mode = getIntent().getStringExtra("mode");

        binding.saveButton.setOnClickListener(this);

        // "noAction" shows the fetched plan with the save button hidden, so nothing can be sent
        // back.
        if (mode.equals("noAction")) {
            binding.saveButton.setVisibility(View.GONE);
            loadWorkoutPlan();
        } else {
            if (mode.equals("edit")) {
                binding.saveButton.setVisibility(View.VISIBLE);
                loadWorkoutPlan();
            } else {
                if (workoutDetails == null) {
                    workoutDetails = new ArrayList<>();
                    // Day numbers are 1-based and run across weeks, e.g. weekCount 2 gives days 1
                    // to 14 at indexes 0 to 13, the mapping onActivityResult relies on.
                    for (int i = 0; i < weekCount * 7; i++) {
                        currentDetails = new WeeklyWorkoutDetails();
                        currentDetails.setDay(i + 1);
                        workoutDetails.add(currentDetails);
                    }
                    workoutAdapter = new WeeklyPlanAdapter(workoutDetails, this, weekCount);
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    binding.recyclerView.setAdapter(workoutAdapter);
                }
            }
        }
    }

    public final void loadWorkoutPlan() {
        // retry(10) resubscribes after each error up to ten times, so onError runs only after
        // eleven failed attempts; the request runs on the io scheduler and the observer on the
        // main thread, where views may be touched.
        apiService
                .getWorkoutPlanById(workoutPlan.getWorkoutPlanId())
                .retry(10L)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver() {
                    @Override
                    public void onError(Throwable t) {
                        t.getMessage();
                        getApplicationContext();
                        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
                        // On failure the current list and adapter are left as they were.
                        Toast.makeText(WeeklyWorkoutPlanActivity.this, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(Object t) {
                        WeeklyWorkoutResponse response = ((WeeklyWorkoutResponse) t);
                        if (response.isSuccess()) {
                            // The server's list and week count replace the local ones, so a later
                            // edit save sends the fetched data together with any day changes made
                            // after it.
                            workoutDetails = response.getData().getWorkoutDetails();
                            weekCount = response.getData().getNoOfWeeks();
                            // A new adapter is built because workoutDetails now refers to a
                            // different list than any earlier adapter held.
                            workoutAdapter = new WeeklyPlanAdapter(workoutDetails, WeeklyWorkoutPlanActivity.this, weekCount);
                            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            binding.recyclerView.setAdapter(workoutAdapter);
                        } else
                            Toast.makeText(WeeklyWorkoutPlanActivity.this, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 carries a day back from CreateWorkoutActivity in "day_number" and
        // "dayWorkoutNamelist"; a cancelled edit returns no RESULT_OK and changes nothing.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                int day_number = data.getIntExtra("day_number", -1);
                // Removing and then inserting at the same index replaces that day in place, e.g.
                // day_number 9 swaps index 8 while the list keeps its size and order.
                workoutDetails.remove(day_number - 1);
                currentDetails = (WeeklyWorkoutDetails) data.getSerializableExtra("dayWorkoutNamelist");
                workoutDetails.add(day_number - 1, currentDetails);
                // A full refresh is used because the replaced day is a new object at an unchanged
                // position.
                workoutAdapter.notifyDataSetChanged();
                // remember every day that now has at least one workout
                for (WeeklyWorkoutDetails dayDetails : workoutAdapter.days) {
                    // dayOptions stores day numbers as strings, and the contains check keeps each
                    // day only once. Entries are only added, so a day emptied later keeps its
                    // entry.
                    if (dayDetails.getWorkouts().size() > 0
                            && !workoutAdapter.dayOptions.contains("" + dayDetails.getDay())) {
                        workoutAdapter.dayOptions.add("" + dayDetails.getDay());
                    }
                }
                // The nested days adapter is notified on its own after dayOptions changes.
                workoutAdapter.dropdownAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnSave) {
            // Edit sends the existing workoutPlanId so the server updates that plan; the add
            // branch leaves the id unset.
            if (mode.equals("edit")) {
                WorkoutRequest request = new WorkoutRequest();
                request.setNoOfWeeks(weekCount);
                request.setTrainerId(trainerId);
                request.setWorkoutDetails(workoutDetails);
                request.setWorkoutPlanName(planName);
                request.setWorkoutPlanId(workoutPlan.getWorkoutPlanId());

                // Same ten-retry and threading setup as the load; the outcome is handled by
                // UpdateWorkoutCallback, which is given this activity.
                apiService
                        .updateWorkoutPlan(request)
                        .retry(10L)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new UpdateWorkoutCallback(this));
            } else if (mode.equals("add")) {
                WorkoutRequest request = new WorkoutRequest();
                request.setNoOfWeeks(weekCount);
                request.setTrainerId(trainerId);
                request.setWorkoutDetails(workoutDetails);
                request.setWorkoutPlanName(planName);

                // SaveWorkoutCallback receives the outcome of the add, again after up to ten
                // retries.
                apiService
                        .addWorkoutPlan(request)
                        .retry(10L)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new SaveWorkoutCallback(this));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Up navigation closes the screen without sending anything to the server.
            supportFinishAfterTransition();
            return true;
        }
        return false;
    }
}
