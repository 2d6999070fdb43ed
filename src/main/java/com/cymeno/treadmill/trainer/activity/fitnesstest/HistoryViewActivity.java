/*
 * Shows one fitness test record from the "program_info" extra and lets its results be edited and
 * submitted. onCreate fills a HistoryViewAdapter built with "Edit" from the record's workouts. The
 * edit button swaps in an adapter built with "Submit" over the same list and reveals the submit
 * button. Submit writes the workouts and body measurements into a JSON body and posts it with
 * ApiClient, leaving the reply to HistoryViewResponseHandler. Body measurements, when there are
 * any, can also be viewed in BodyMeasurementHistoryActivity.
 */
package com.cymeno.treadmill.trainer.activity.fitnesstest;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.cymeno.treadmill.trainer.R;
import app.fitnesstest.HistoryViewAdapter;
import app.fitnesstest.HistoryViewResponseHandler;
import app.databinding.HistoryViewBinding;
import com.cymeno.treadmill.trainer.model.fitnesstest.fitnesstesthistory.BodyMeasurement;
import com.cymeno.treadmill.trainer.model.fitnesstest.fitnesstesthistory.DataItem;
import com.cymeno.treadmill.trainer.model.fitnesstest.fitnesstesthistory.WorkoutsItem;
import com.cymeno.treadmill.trainer.model.fitnesstest.submitfitnesstest.SubmitFitnessTestRequest;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.ApiEndpoints;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import app.network2.ApiClient;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HistoryViewActivity extends AppCompatActivity {
    /**
     * Replaced in onCreate by the record's own list, or by an empty one if the record has none.
     * Both adapters and the submit body read this same list.
     */
    public List<WorkoutsItem> workouts = new ArrayList<>();
    /**
     * Copied from the record in onCreate; it stays empty when the record has no measurements.
     */
    public List<BodyMeasurement> bodyMeasurements = new ArrayList<>();
    public HistoryViewBinding binding;
    public DataItem program;
    public ApiService apiService;

    public HistoryViewAdapter adapter;
    public ProgressDialog progressDialog;
    /**
     * userId and trainerId come from the "user_id" and "trainerId" extras and are -1 when those
     * extras are absent. Both go into the submit body unchanged.
     */
    public int userId;
    public int trainerId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history_view);
        // Keeps the soft keyboard hidden when the screen opens.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.title.setText("Fitness Test");
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        program =
                (DataItem) getIntent().getExtras().getSerializable("program_info");
        userId = getIntent().getIntExtra("user_id", -1);
        trainerId = getIntent().getIntExtra("trainerId", -1);
        apiService = RetrofitFactory.createApi().create(ApiService.class);
        workouts = program.getWorkouts();
        if (workouts == null)
            workouts = new ArrayList<>();

        adapter = new HistoryViewAdapter(workouts, "Edit");
        binding.recyclerView.setAdapter(adapter);
        binding.title.setText(program.getName() + "");
        // A null measurement list makes addAll throw, so the catch hides the measurements button
        // just as an empty list does.
        try {
            bodyMeasurements.addAll(program.getBodyMeasurements());
            if (bodyMeasurements.size() == 0) {
                binding.bodyMeasurementsButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            binding.bodyMeasurementsButton.setVisibility(View.GONE);

        }
        // The list travels as a Serializable under "ARRAYLIST" in a Bundle that is stored as the
        // "BUNDLE" extra; the cast holds because the field is an ArrayList.
        binding.bodyMeasurementsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HistoryViewActivity.this, BodyMeasurementHistoryActivity.class);
                Bundle args = new Bundle();
                args.putSerializable("ARRAYLIST", (Serializable) bodyMeasurements);
                intent.putExtra("BUNDLE", args);
                startActivity(intent);
            }
        });

        // Builds the body by hand: the record id, trainerId and userId, then one object per
        // workout with id, testDetailId, workoutId, target, actual and status, then the
        // measurement array. A record with 2 workouts and no measurements sends a workouts array
        // of 2 objects and an empty bodyMeasurements array.
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.setMessage("Submitting");
                progressDialog.show();
                SubmitFitnessTestRequest submitFitnessTestRequest = new SubmitFitnessTestRequest();
                submitFitnessTestRequest.setFitnessTestId(program.getId());
                submitFitnessTestRequest.setUserId(userId);
                submitFitnessTestRequest.setTrainerId(trainerId);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id", program.getId());
                    jsonObject.put("trainerId", trainerId);
                    jsonObject.put("userId", userId);
                    JSONArray jsonArray = new JSONArray();
                    for (int index = 0; index < workouts.size(); index++) {
                        JSONObject jsonObjectWorkout = new JSONObject();
                        jsonObjectWorkout.put("id", workouts.get(index).getId());
                        jsonObjectWorkout.put("testDetailId", workouts.get(index).getTestDetailId());
                        jsonObjectWorkout.put("workoutId", workouts.get(index).getWorkoutId());
                        jsonObjectWorkout.put("target", workouts.get(index).getTarget());
                        jsonObjectWorkout.put("actual", workouts.get(index).getActual());
                        jsonObjectWorkout.put("status", workouts.get(index).getStatus());
                        jsonArray.put(jsonObjectWorkout);
                    }
                    jsonObject.put("workouts", jsonArray);

                    JSONArray jsonArrayBodyMeasure = new JSONArray();
                    // the first measurement that fails ends the list
                    try {
                        for (int index = 0; index < bodyMeasurements.size(); index++) {
                            JSONObject jsonObjectWorkout = new JSONObject();
                            jsonObjectWorkout.put("id", bodyMeasurements.get(index).getId());
                            jsonObjectWorkout.put("bodyMeasurementId", bodyMeasurements.get(index).getBodyMeasurementId());
                            jsonObjectWorkout.put("value", bodyMeasurements.get(index).getValue());
                            jsonArrayBodyMeasure.put(jsonObjectWorkout);
                        }
                    } catch (Exception e) {
                    }
                    jsonObject.put("bodyMeasurements", jsonArrayBodyMeasure);
                    JsonObject jsonElement = (JsonObject) new JsonParser().parse(jsonObject.toString());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The finished body is posted to ApiEndpoints.deleteUserFitnessTestUrl, and
                // HistoryViewResponseHandler receives the reply.
                ApiClient.sendRequest(HistoryViewActivity.this,
                        ApiEndpoints.deleteUserFitnessTestUrl,
                        jsonObject, new HistoryViewResponseHandler(HistoryViewActivity.this));

            }
        });

        // Editing only goes one way. A new adapter built with "Submit" replaces the first one over
        // the same workouts list, and the edit button is hidden so it cannot be pressed again.
        binding.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.submitButton.setVisibility(View.VISIBLE);
                binding.editButton.setVisibility(View.GONE);

                adapter = new HistoryViewAdapter(workouts, "Submit");

                binding.recyclerView.setAdapter(adapter);
            }
        });
    }

    /**
     * Only the toolbar's up arrow is handled, and it finishes the activity after any
     * shared-element transition. Other items return false, so they are not consumed here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return false;
    }
}
