/*
 * Edits the ordered workout list of one fitness test plan passed in the "program_info" extra. The
 * list is shown by a WorkoutSetupAdapter whose rows can be dragged through an ItemTouchHelper.
 * Tapping the header image opens WorkoutsNamesForFitnessTestActivity to pick more workouts, and
 * onActivityResult appends them. Save posts the plan's name, description and difficulty as they
 * were loaded, together with the current workouts list, to the update endpoint and leaves the
 * reply to SetupResponseHandler.
 */
package com.cymeno.treadmill.trainer.activity.fitnesstest;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import app.fitnesstest.SetupResponseHandler;
import app.fitnesstest.WorkoutSetupAdapter;
import app.telsatia.ui.ViewHolderBinder;
import app.databinding.ImageHeaderBaseBinding;
import app.adapter.touch.ItemTouchCallback;
import com.cymeno.treadmill.trainer.model.fitnesstest.fitnesstesthistory.DataItem;
import com.cymeno.treadmill.trainer.model.fitnesstest.fitnesstesthistory.WorkoutsItem;
import com.cymeno.treadmill.trainer.model.fitnesstest.updateTest.UpdateFitnessTestWorkout;
import com.cymeno.treadmill.trainer.model.fitnesstest.updateTest.WorkoutsItemUpdate;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.ApiEndpoints;
import com.google.gson.Gson;
import app.network2.ApiClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FitnessTestSetupActivity extends AppCompatActivity implements ViewHolderBinder, WorkoutSetupAdapter.WorkoutSetupListener {
    /**
     * Created in onCreate after the adapter; bindViewHolder starts drags through it, so it has to
     * exist before any drag is requested.
     */
    public ItemTouchHelper touchHelper;
    public ImageHeaderBaseBinding binding;
    /**
     * Either the plan's own list or a new empty one when the plan has none. It is the list the
     * adapter shows and the list that Save reads.
     */
    public List<WorkoutsItem> workouts;
    public DataItem program;
    public WorkoutSetupAdapter workoutAdapter;
    public ProgressDialog progressDialog;
    public ApiService apiService;
    public Member trainer;

    /**
     * Handles the picker started with request code 1234. Picked workouts are appended after the
     * current ones without any check for duplicates, then the adapter is pointed at the same list
     * and fully redrawn; a plan with 2 workouts plus 3 picks shows 5 rows.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1234 && resultCode == RESULT_OK) {
            ArrayList<WorkoutsItem> datas = (ArrayList<WorkoutsItem>) data.getSerializableExtra("selectedWorkoutList");
            workouts.addAll(datas);
            workoutAdapter.workouts = workouts;
            workoutAdapter.notifyDataSetChanged();


        }

    }

    /**
     * Begins a drag of the given row through touchHelper.
     */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder) {
        touchHelper.startDrag(holder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_finess_test_plan);
        program = (DataItem) getIntent().getExtras().getSerializable("program_info");
        int type = getIntent().getExtras().getInt("type");

        if (program.getWorkouts() == null) {
            workouts = new ArrayList<>();
        } else {
            workouts = program.getWorkouts();

        }

        apiService = RetrofitFactory.createApi().create(ApiService.class);
        trainer = ApiClient.getMember(getApplicationContext());
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Updating Workout");
        progressDialog.setTitle("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // The header shows the plan name, and Save later sends that same name back unchanged.
        binding.includedHeader.tvName.setText(program.getName());


        binding.headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(FitnessTestSetupActivity.this, WorkoutsNamesForFitnessTestActivity.class), 1234);
            }
        });
        // Save sends the workouts in the current order of the workouts list, each with only id and
        // workoutId. The plan's own fields are copied as they were loaded, so only the workout
        // list changes.
        binding.includedHeader.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressDialog.show();
                List<WorkoutsItemUpdate> workoutsItemUpdates = new ArrayList<>();
                UpdateFitnessTestWorkout updateFitnessTestWorkout = new UpdateFitnessTestWorkout();
                updateFitnessTestWorkout.setId(program.getId());
                updateFitnessTestWorkout.setDescription(program.getDescription());
                updateFitnessTestWorkout.setDifficultyLevel(program.getDifficultyLevel());
                updateFitnessTestWorkout.setName(program.getName());
                updateFitnessTestWorkout.setTrainerId(trainer.getId());

                for (int index = 0; index < workouts.size(); index++) {
                    WorkoutsItemUpdate workout = new WorkoutsItemUpdate();
                    workout.setId(workouts.get(index).getId());
                    workout.setWorkoutId(workouts.get(index).getWorkoutId());
                    workoutsItemUpdates.add(workout);

                }
                updateFitnessTestWorkout.setWorkouts(workoutsItemUpdates);

                String response = new Gson().toJson(updateFitnessTestWorkout);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ApiClient
                        .sendRequest(FitnessTestSetupActivity.this,
                                ApiEndpoints.updateFitnessTestUrl,
                                jsonObject, new SetupResponseHandler(FitnessTestSetupActivity.this));
            }
        });

        //sets the workouts for the plan
        workoutAdapter = new WorkoutSetupAdapter(workouts, this, this);
        // The touch callback is built on the adapter and attached to the RecyclerView before the
        // adapter is set on it.
        ItemTouchCallback callback = new ItemTouchCallback(workoutAdapter);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(workoutAdapter);

    }

}
