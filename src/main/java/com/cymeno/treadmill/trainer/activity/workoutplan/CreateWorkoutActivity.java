/*
 * Shows one day's workouts in a list and, in "add" or "edit" mode, lets the user append workouts
 * through a dialog form before returning the day to the caller. createIntent packs the day, its
 * existing workouts and the mode, and onCreate unpacks them and builds the adapter over
 * workoutNames. The fab inflates the form and routes its add and cancel buttons to onClick. There
 * btnAdd appends a parsed workout, and btnSave writes workoutNames into weeklyDetails and finishes
 * with "day_number" and "dayWorkoutNamelist". dialog and formBinding are set only when the fab
 * opens the form, so the add and cancel branches rely on that step having run.
 */
package com.cymeno.treadmill.trainer.activity.workoutplan;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.workoutplanner.createworkout.CreateWorkout;
import com.cymeno.treadmill.trainer.model.workoutplanner.createworkout.WeeklyWorkoutDetails;

import app.databinding.CreateWorkoutBinding;
import app.databinding.BaseCreateWorkoutBinding;
import app.ui.adapter.workoutplan.CreateWorkoutAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class CreateWorkoutActivity extends AppCompatActivity implements View.OnClickListener {
    public CreateWorkoutBinding binding;
    public CreateWorkout workout;
    public WeeklyWorkoutDetails weeklyDetails;
    public AlertDialog dialog;
    public BaseCreateWorkoutBinding formBinding;
    public List<CreateWorkout> workoutNames;
    public CreateWorkoutAdapter adapter;
    public String mode;

    /**
     * The name typed in the add form; btnAdd copies it into the workout it builds.
     */
    public String workoutName = "";
    /**
     * Starts at 0 and nothing in this class changes it, so workouts added here get id 0 unless
     * other code sets the field first.
     */
    public int workoutId = 0;

    /**
     * The extra keys here are the ones onCreate reads back; the list is cast to Serializable to
     * fit putExtra, so the caller must pass a serializable list type or the cast throws.
     */
    public static Intent createIntent(Context context, WeeklyWorkoutDetails weeklyDetails,
                                      List<CreateWorkout> workouts, String mode) {
        return new Intent(context, CreateWorkoutActivity.class)
                .putExtra("weekly_workout_plan", weeklyDetails)
                .putExtra("workout_name_list", (Serializable) workouts)
                .putExtra("mode", mode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_workout);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        weeklyDetails = (WeeklyWorkoutDetails) getIntent().getSerializableExtra("weekly_workout_plan");
        workoutNames = (List<CreateWorkout>) getIntent().getSerializableExtra("workout_name_list");

        mode = getIntent().getStringExtra("mode");

        // A missing list extra reads back as null; replacing it with an empty list lets a day with
        // no workouts still be shown and added to.
        if (workoutNames == null)
            workoutNames = new ArrayList<>();

        // "noAction" hides both buttons for read-only viewing; any other mode value leaves their
        // visibility as the layout sets it.
        if (mode.equals("noAction")) {
            binding.fab.setVisibility(View.GONE);
            binding.actionButton.setVisibility(View.GONE);
        } else if (mode.equals("add") || mode.equals("edit")) {
            binding.fab.setVisibility(View.VISIBLE);
            binding.actionButton.setVisibility(View.VISIBLE);
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        binding.actionButton.setOnClickListener(this);

        // The cast assumes the deserialized list is an ArrayList, since that is the type the
        // adapter constructor takes.
        ArrayList<CreateWorkout> workoutList = (ArrayList<CreateWorkout>) workoutNames;
        adapter = new CreateWorkoutAdapter(workoutList);
        binding.recyclerView.setAdapter(adapter);
        // The fab opens the add-workout form; its add and cancel buttons come back to onClick.
        binding.fab.setOnClickListener(v -> {
            formBinding = BaseCreateWorkoutBinding.inflate(getLayoutInflater(), null, false);
            formBinding.getRoot().findViewById(R.id.btnAdd).setOnClickListener(this);
            formBinding.getRoot().findViewById(R.id.btnCancel).setOnClickListener(this);
            // show() both builds and displays the dialog; the reference is kept so btnCancel and
            // btnAdd can dismiss it later.
            dialog = new AlertDialog.Builder(this).setView(formBinding.getRoot()).show();
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSave) {
            weeklyDetails.setDay(weeklyDetails.getDay());
            // The day number stays as it was; only the day's workouts are replaced by the list
            // built in this screen.
            weeklyDetails.setWorkouts(workoutNames);

            Intent intent = new Intent();
            // WeeklyWorkoutPlanActivity reads this 1-based day number and replaces its entry at
            // index day_number - 1.
            intent.putExtra("day_number", weeklyDetails.getDay());
            intent.putExtra("dayWorkoutNamelist", weeklyDetails);

            setResult(RESULT_OK, intent);
            finish();
        } else if (v.getId() == R.id.btnCancel)
            dialog.dismiss();
        else if (v.getId() == R.id.btnAdd) {
            workoutName = formBinding.dropdown.getText().toString();
            workout = new CreateWorkout();
            // Empty or non-numeric sets and rest-time input shows a toast and nothing is added.
            // Repetitions is stored as raw text.
            int sets, restTime;
            try {
                // Both numbers are parsed before any field is set, so a bad value leaves
                // workoutNames untouched and the dialog open; for example sets "3" with rest "abc"
                // toasts and returns.
                sets = Integer.parseInt(formBinding.thirdInput.getText().toString());
                restTime = Integer.parseInt(formBinding.secondInput.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Enter Valid Numbers !", Toast.LENGTH_SHORT).show();
                return;
            }
            workout.setSets(sets);
            workout.setWorkoutId(workoutId);
            workout.setWorkoutName(workoutName);
            workout.setRepetitions(formBinding.firstInput.getText().toString());
            workout.setRestTime(restTime);
            workoutNames.add(workout);
            // After the append the new item sits at size - 1, so a fourth workout is announced at
            // position 3.
            adapter.notifyItemInserted(workoutNames.size() - 1);
            dialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Up navigation finishes without setResult, so the caller sees RESULT_CANCELED and
            // keeps its day unchanged.
            supportFinishAfterTransition();
            return true;
        }
        return false;
    }
}
