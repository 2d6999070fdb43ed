/*
 * Lists a trainer's fitness test plans and lets them be created, renamed, deleted or opened.
 * loadPlans posts the trainer id to the plan list endpoint on every onResume and rebuilds the
 * RecyclerView adapter from the result, so the list is fetched again each time the screen comes
 * back to the foreground. The activity is the ItemCallback handed to that adapter: onItemClicked
 * opens a rename dialog, onItemMoved deletes a plan and onItemInserted opens a plan. The create
 * and rename dialogs share the dialog, dialogBinding and selectedPlan fields with onClick, which
 * reads the name from whichever dialog was opened last.
 */
package com.cymeno.treadmill.trainer.activity.fitnesstest;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.cymeno.treadmill.trainer.R;
import app.fitnesstest.FitnessPlanAdapter;
import app.fitnesstest.PlanNameSilentHandler;
import app.fitnesstest.PlanNameToastHandler;
import app.network2.ResponseCallback;
import app.databinding.PlanEditDialogBinding;
import app.databinding.WeeklyPlanBindingBase;
import com.cymeno.treadmill.trainer.model.fitnesstest.AllFitnessTestPlanNameResponse;
import com.cymeno.treadmill.trainer.model.fitnesstest.fitnesstesthistory.DataItem;
import com.cymeno.treadmill.trainer.model.fitnesstest.updateTest.UpdateFitnessTestWorkout;
import com.cymeno.treadmill.trainer.model.fitnesstest.updateTest.WorkoutsItemUpdate;
import com.cymeno.treadmill.trainer.model.response.Response;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.ApiEndpoints;
import app.network2.CommonMethods;
import app.network2.ItemCallback;
import com.google.gson.Gson;
import app.network2.ApiClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FitnessTestPlanNameActivity extends AppCompatActivity
        implements View.OnClickListener, ItemCallback {
    public static final int DEFAULT_CODE = 0;
    public WeeklyPlanBindingBase binding;
    /**
     * Plans from the last successful load. onItemInserted and the delete callback use the
     * adapter's positions as indexes into this list, so it must stay in step with planAdapter.
     */
    public List<DataItem> workoutPlans;
    public FitnessPlanAdapter planAdapter;
    public ProgressDialog progressDialog;
    public ApiService apiService;
    public Member trainer;
    /**
     * Read from the "user_id" extra and -1 when that extra is absent. With -1 the add button stays
     * visible and plans open for setup; any other value hides the add button and opens plans to
     * run a test for that user.
     */
    public int userId;
    public ViewGroup rootView;
    /**
     * Binding and dialog of the most recently opened create or rename dialog. Each dialog open
     * replaces both fields, and onClick reads etName and dismisses through them.
     */
    public PlanEditDialogBinding dialogBinding;
    public AlertDialog dialog;
    /**
     * Plan chosen in onItemClicked; the rename branch of onClick copies its id, description,
     * difficulty level and workouts.
     */
    public DataItem selectedPlan;

    /**
     * Handles the buttons of both dialogs. Only the rename dialog registers btnUpdate and only the
     * add dialog registers btnCreate, so selectedPlan has always been set before the update branch
     * runs.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                dialog.dismiss();
                break;
            case R.id.btnUpdate:
                // The dialog is closed and the progress shown before the name is checked. An empty
                // name hides the progress again and shows a toast, so the user has to reopen the
                // dialog to try again.
                dialog.dismiss();
                progressDialog.setMessage("Updating Program");
                progressDialog.show();
                if (!dialogBinding.etName.getText().toString().isEmpty()) {
                    List<WorkoutsItemUpdate> workouts = new ArrayList<>();
                    UpdateFitnessTestWorkout updateFitnessTestWorkout = new UpdateFitnessTestWorkout();
                    updateFitnessTestWorkout.setId(selectedPlan.getId());
                    updateFitnessTestWorkout.setDescription(selectedPlan.getDescription());
                    updateFitnessTestWorkout.setDifficultyLevel(selectedPlan.getDifficultyLevel());
                    updateFitnessTestWorkout.setName(dialogBinding.etName.getText().toString());
                    updateFitnessTestWorkout.setTrainerId(trainer.getId());

                    // Each existing workout is sent back with only its id and workoutId, so
                    // renaming keeps the plan's workout list as it is; a plan with three workouts
                    // yields three entries.
                    for (int index = 0; index <selectedPlan.getWorkouts().size(); index++) {
                        WorkoutsItemUpdate workout = new WorkoutsItemUpdate();
                        workout.setId(selectedPlan.getWorkouts().get(index).getId());
                        workout.setWorkoutId(selectedPlan.getWorkouts().get(index).getWorkoutId());
                        workouts.add(workout);

                    }
                    updateFitnessTestWorkout.setWorkouts(workouts);

                    // The request object is turned into Gson text and then into the JSONObject
                    // form that ApiClient.sendRequest takes.
                    String response = new Gson().toJson(updateFitnessTestWorkout);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ApiClient
                            .sendRequest(this,
                                    ApiEndpoints.updateFitnessTestUrl,
                                    jsonObject, new PlanNameToastHandler(this));
                } else {
                    hideProgress();
                    Toast.makeText(FitnessTestPlanNameActivity.this, "Enter Valid Input", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btnCreate:
                dialog.dismiss();
                progressDialog.setMessage("Creating Program");
                progressDialog.show();
                if (!dialogBinding.etName.getText().toString().isEmpty()) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // The typed name is sent as both name and description, difficultyLevel is
                        // fixed at 1, and trainerId and gymId come from the logged-in trainer.
                        jsonObject.put("trainerId", trainer.getId());
                        jsonObject.put("gymId", trainer.getGymId());
                        jsonObject.put("name", dialogBinding.etName.getText().toString());
                        jsonObject.put("description", dialogBinding.etName.getText().toString());
                        jsonObject.put("image", "");
                        jsonObject.put("difficultyLevel", 1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ApiClient.sendRequest(this, ApiEndpoints.addFitnessTestUrl, jsonObject, new PlanNameSilentHandler(this));
                } else {
                    hideProgress();
                    Toast.makeText(FitnessTestPlanNameActivity.this, "Enter Valid Input", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Opens the rename dialog for the plan passed in. The create and delete buttons are hidden,
     * only update and cancel are routed to onClick, and the name field starts out with the plan's
     * current name.
     */
    @Override
    public void onItemClicked(Object item, int index) {
        DataItem plan = (DataItem) item;
        rootView = findViewById(android.R.id.content);
        dialogBinding = PlanEditDialogBinding.inflate(
                LayoutInflater.from(this), rootView, false);
        selectedPlan = plan;
        dialogBinding.btnCreate.setVisibility(View.GONE);
        dialogBinding.btnUpdate.setVisibility(View.VISIBLE);
        dialogBinding.btnDelete.setVisibility(View.GONE);
        dialogBinding.btnCancel.setOnClickListener(this);
        dialogBinding.btnUpdate.setOnClickListener(this);
        dialogBinding.etName.setText("" + plan.getName());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogBinding.getRoot());
        dialog = builder.create();
        dialog.show();

    }

    /**
     * Opens the plan at index. With no user id it goes to FitnessTestSetupActivity with type 1 so
     * its workouts can be edited; otherwise it goes to FitnessTestActivity with the user id. The
     * plan is looked up in workoutPlans by index rather than taken from item.
     */
    @Override
    public void onItemInserted(Object item, int index) {
        Intent intent;
        if (userId == -1) {
            intent = new Intent(
                    getApplicationContext(),
                    FitnessTestSetupActivity.class
            )
                    .putExtra(
                            "program_info",
                            workoutPlans.get(index)
                    ).putExtra("type", 1);
        } else {
            intent = new Intent(
                    getApplicationContext(),
                    FitnessTestActivity.class
            )
                    .putExtra(
                            "program_info",
                            workoutPlans.get(index)
                    ).putExtra("user_id", userId);
        }
        startActivity(intent);
    }

    @Override
    public void onItemRemoved(Object item) {

    }


    /**
     * Deletes the given plan by posting the trainer id and the plan id. The position captured here
     * is used on the success reply to drop the row from both workoutPlans and the adapter, so it
     * must still refer to the same row when the reply arrives.
     */
    @Override
    public void onItemMoved(final Object item, final int position) {
        progressDialog.setMessage("Deleting Plan");
        progressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("trainerId", trainer.getId());
            jsonObject.put("id", ((DataItem) item).getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(
                this,
                ApiEndpoints.deleteFitnessTestUrl,
                jsonObject,
                new ResponseCallback() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // The reply is parsed with Gson into the shared Response type. When its
                        // success flag is false, the server's message is shown and the list is
                        // left unchanged.
                        Response deleteResponse = new Gson().fromJson(response.toString(), Response.class);
                        hideProgress();
                        if (deleteResponse.isSuccess()) {
                            workoutPlans.remove(position);
                            planAdapter.removeItem(position);
                            Toast.makeText(FitnessTestPlanNameActivity.this, "Workout Plan Deleted Successfully !", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(FitnessTestPlanNameActivity.this, deleteResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(VolleyError error) {
                        // On a network error the progress is hidden and the list is left as it
                        // was.
                        hideProgress();
                        Toast.makeText(FitnessTestPlanNameActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                        error.getMessage();
                        getApplicationContext();
                        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
                    }
                });
    }

    @Override
    public void onItemSelected(Object item) {

    }

    /**
     * Null-checked so that it does nothing when the progress dialog has not been created yet.
     */
    public final void hideProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fitness_test_plan_name);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Calendar calendar = Calendar.getInstance();

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        apiService = RetrofitFactory.createApi().create(ApiService.class);
        // The trainer whose id and gym id go into every request this screen makes is read once
        // here.
        trainer = ApiClient.getMember(getApplicationContext());

        userId = getIntent().getIntExtra("user_id", -1);
        String currentDate = getIntent().getStringExtra("current_date");
        // When the screen is opened for a member, creating new plans is not offered.
        if (userId > -1)
            binding.addButton.setVisibility(View.GONE);

        // Builds a fresh create dialog on each tap. Its hint is the test name string, Create and
        // Cancel are routed to onClick, Delete is hidden, and Update gets no listener here.
        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rootView = findViewById(android.R.id.content);
                dialogBinding = PlanEditDialogBinding.inflate(
                        LayoutInflater.from(FitnessTestPlanNameActivity.this), rootView, false);
                dialogBinding.tilName.setHint(getResources().getString(R.string.test_name));
                dialogBinding.btnCreate.setOnClickListener(FitnessTestPlanNameActivity.this);
                dialogBinding.btnCancel.setOnClickListener(FitnessTestPlanNameActivity.this);
                dialogBinding.btnDelete.setVisibility(View.GONE);
                AlertDialog.Builder builder = new AlertDialog.Builder(FitnessTestPlanNameActivity.this);
                builder.setView(dialogBinding.getRoot());
                dialog = builder.create();
                dialog.show();
            }
        });
    }


    /**
     * Requests all plans for the trainer. On success it replaces workoutPlans and creates a new
     * adapter and layout manager, which drops any earlier adapter. The inline progress bar is
     * hidden on every outcome, while a false success flag or a network error only shows a toast
     * and keeps the previous list.
     */
    public final void loadPlans() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("trainerId", trainer.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiClient.sendRequest(this, ApiEndpoints.getFitnessTestUrl, jsonObject, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                AllFitnessTestPlanNameResponse plansResponse = new Gson().fromJson(response.toString(), AllFitnessTestPlanNameResponse.class);
                if (plansResponse.isSuccess()) {
                    workoutPlans = plansResponse.getData();
                    planAdapter = new FitnessPlanAdapter(workoutPlans, FitnessTestPlanNameActivity.this);
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    binding.recyclerView.setAdapter(planAdapter);
                } else {
                    Toast.makeText(FitnessTestPlanNameActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                }
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(VolleyError error) {
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(FitnessTestPlanNameActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                error.getMessage();
                getApplicationContext();
                SimpleDateFormat dateFormat = CommonMethods.dateFormat;
            }
        });
    }

    /**
     * Plans are loaded here rather than in onCreate, so they are fetched on first show and again
     * whenever the activity resumes, for example after returning from the setup screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadPlans();
    }
}
