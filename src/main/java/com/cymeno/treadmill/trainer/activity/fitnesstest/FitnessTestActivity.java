/*
 * Reads the program_info DataItem and user_id extras, then turns each workout into a
 * FitnessTestItem with empty actual and target values and status 1. The items go to
 * FitnessTestAdapter, with this activity passed as both the ViewHolderBinder and the
 * ReorderListener. An ItemTouchHelper wraps the adapter, and bindViewHolder lets a row start a
 * drag through it. The submit button posts user, test, trainer, body measurement and workout data
 * to the add-fitness-test endpoint, with FitnessTestSubmitCallback handling the reply. The
 * body-measurement button opens BodyMeasurementActivity, which fills the static list that submit
 * reads.
 */
package com.cymeno.treadmill.trainer.activity.fitnesstest;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.bodymeasurement.BodyMeasureData;
import com.cymeno.treadmill.trainer.model.fitnesstest.fitnesstesthistory.DataItem;
import com.cymeno.treadmill.trainer.model.fitnesstest.fitnesstesthistory.WorkoutsItem;
import com.cymeno.treadmill.trainer.model.fitnesstest.submitfitnesstest.FitnessTestItem;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.fitnesstest.FitnessTestAdapter;
import app.fitnesstest.FitnessTestSubmitCallback;
import app.adapter.touch.ItemTouchCallback;
import app.telsatia.ui.ViewHolderBinder;
import app.databinding.ActivityFitnessTestBinding;
import app.network2.ApiEndpoints;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.ApiClient;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds one FitnessTestItem per workout in the DataItem extra and attaches drag handling through
 * ItemTouchHelper. On submit, it sends the items together with the body measurements saved in
 * BodyMeasurementActivity.enteredMeasurements.
 */
public class FitnessTestActivity extends AppCompatActivity implements ViewHolderBinder, FitnessTestAdapter.ReorderListener {

    public ActivityFitnessTestBinding binding;
    public FitnessTestAdapter adapter;
    public Member trainer;
    public List<FitnessTestItem> testItems;
    public ItemTouchHelper itemTouchHelper;
    public ApiService apiService;
    public ProgressDialog progressDialog;
    public int userId;
    public FitnessTestItem testItem;
    public DatePickerDialog datePickerDialog;
    public String currentDate;
    public int selectedDay;
    public int selectedMonth;
    public int selectedYear;
    public Calendar calendar;
    public AlertDialog alertDialog;
    public DataItem dataItem;
    public List<WorkoutsItem> workouts;

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        // Starts a drag on the given row; itemTouchHelper is only created in onCreate, so this
        // works once onCreate has run.
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fitness_test);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.titleText.setText("Fitness Test");

        calendar = Calendar.getInstance();


        Intent intent = getIntent();
        // A missing extras bundle or program_info entry leads to NullPointerException, at the
        // latest when getName is called below.
        dataItem = (DataItem) intent.getExtras().getSerializable("program_info");
        userId = intent.getIntExtra("user_id", -1);
        apiService = RetrofitFactory.createApi().create(ApiService.class);
        trainer = ApiClient.getMember(getApplicationContext());
        binding.titleText.setText(dataItem.getName());
        progressDialog = new ProgressDialog(FitnessTestActivity.this);
        progressDialog.setTitle("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);


        // With no workouts, both lists start empty and submit sends an empty workouts array.
        if (dataItem.getWorkouts() == null) {
            workouts = new ArrayList<>();
            testItems = new ArrayList<>();

        } else {
            workouts = dataItem.getWorkouts();
            testItems = new ArrayList<>();

            for (int i = 0; i < workouts.size(); i++) {


                // The field is reassigned on each pass, so after the loop it refers to the last
                // item built.
                testItem = new FitnessTestItem();
                testItem.setWorkoutId(workouts.get(i).getWorkoutId());
                testItem.setTestDetailId(workouts.get(i).getId());
                testItem.setWorkoutName(workouts.get(i).getWorkoutName());
                testItem.setImageUrl(workouts.get(i).getImageUrl());
                // Every item starts with empty actual and target values and status 1. For example,
                // three workouts give three items in the same order as the workouts.
                testItem.setActual("");
                testItem.setTarget("");
                testItem.setStatus(1);
                testItems.add(testItem);


            }

        }


        // testItems is the same list the submit handler walks, so the request carries the contents
        // and order that list has when submit is tapped.
        adapter = new FitnessTestAdapter(testItems, this, this);
        // ItemTouchCallback receives the adapter, and the helper must be attached to the
        // RecyclerView before startDrag can move rows.
        ItemTouchCallback callback = new ItemTouchCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is shown before the request is built; it is not dismissed in this
                // handler.
                progressDialog.setMessage("Submitting");
                progressDialog.show();
                JSONObject params = new JSONObject();
                try {
                    params.put("userId", userId);
                    // fitnessTestId is the id of the DataItem that was passed in as program_info.
                    params.put("fitnessTestId", dataItem.getId());
                    params.put("trainerId", trainer.getId());

                    // enteredMeasurements holds whatever the body measurement screen last saved. When nothing
                    // was saved, an empty bodyMeasurements array is still sent.
                    if (BodyMeasurementActivity.enteredMeasurements != null) {

                        JSONArray bodyMeasurements = new JSONArray();
                        for (int i = 0; i < BodyMeasurementActivity.enteredMeasurements.size(); i++) {

                            JSONObject j = new JSONObject();
                            j.put("bodyMeasurementId", BodyMeasurementActivity.enteredMeasurements.get(i).getBodyMeasurementId());
                            j.put("value", BodyMeasurementActivity.enteredMeasurements.get(i).getValue());
                            bodyMeasurements.put(j);

                        }
                        params.put("bodyMeasurements", bodyMeasurements);
                    }


                    JSONArray testResults = new JSONArray();
                    for (int i = 0; i < testItems.size(); i++) {

                        JSONObject j = new JSONObject();
                        j.put("actual", testItems.get(i).getActual());
                        j.put("status", testItems.get(i).getStatus());
                        j.put("target", testItems.get(i).getTarget());
                        j.put("testDetailId", testItems.get(i).getTestDetailId());
                        j.put("workoutId", testItems.get(i).getWorkoutId());
                        testResults.put(j);

                    }
                    // The results go under the "workouts" key, one object per item carrying
                    // actual, status, target, testDetailId and workoutId.
                    params.put("workouts", testResults);
                    JsonObject jsonObject = (JsonObject) new JsonParser().parse(params.toString());
                } catch (JSONException e) {
                    // On JSONException the request below is still sent, carrying only the fields
                    // added before the failure.
                    e.printStackTrace();
                }

                ApiClient.sendRequest(FitnessTestActivity.this, ApiEndpoints.addUserFitnessTestUrl, params, new FitnessTestSubmitCallback(FitnessTestActivity.this));


            }
        });
        binding.bodyMeasurementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FitnessTestActivity.this, BodyMeasurementActivity.class);
                // The test id and user id are passed on as "testId" and "user_id", the keys
                // BodyMeasurementActivity reads.
                intent.putExtra("testId", dataItem.getId());
                intent.putExtra("user_id", userId);
                startActivity(intent);

            }
        });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar up button finishes the activity, running any shared-element exit
            // transition.
            supportFinishAfterTransition();
            return true;
        }
        // Returning false leaves other menu items to the remaining handlers.
        return false;
    }


}
