/*
 * Shows a spinner and sends the gym id, trainer id, app name and paging values to the
 * body-measurements endpoint, passing this activity to BodyMeasureCallback to handle the reply.
 * BodyMeasureAdapter is built over datumList and list, both owned by this activity. When the add
 * button is tapped, each entry in list with a usable value is copied into the static
 * enteredMeasurements, and the screen closes. FitnessTestActivity reads that static list on
 * submit, so the measurements it sends are whatever the last add tap here left behind.
 */
package com.cymeno.treadmill.trainer.activity.fitnesstest;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.bodymeasurement.BodyMeasureData;
import com.cymeno.treadmill.trainer.model.bodymeasurement.Datum;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.network2.ApiClient;
import app.fitnesstest.BodyMeasureAdapter;
import app.fitnesstest.BodyMeasureCallback;
import app.databinding.ActivityBodyMeasurementBinding;
import app.network2.ApiEndpoints;
import app.network.ApiService;
import app.network.RetrofitFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the body measurement types fetched from the server and lets the user enter a value for
 * each. The add button copies the entered values into the static enteredMeasurements and closes the screen.
 */
public class BodyMeasurementActivity extends AppCompatActivity {

    public ActivityBodyMeasurementBinding binding;
    public BodyMeasureAdapter adapter;
    /**
     * datumList and list are both handed to BodyMeasureAdapter at construction; the add handler
     * reads only list.
     */
    public List<Datum> datumList = new ArrayList<>();
    /**
     * list starts empty, so tapping add before anything fills it clears enteredMeasurements and
     * saves nothing.
     */
    public List<Datum> list = new ArrayList();
    // Entered measurements, read by FitnessTestActivity when the test is submitted
    public static ArrayList<BodyMeasureData> enteredMeasurements = new ArrayList<>();
    public ProgressDialog progressDialog;
    public ApiService apiService;
    public Member user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_body_measurement);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Intent intent = getIntent();
        // Both extras fall back to -1 when the launching intent does not carry them.
        int userId = intent.getIntExtra("user_id", -1);
        int testId = intent.getIntExtra("testId", -1);

        progressDialog = new ProgressDialog(BodyMeasurementActivity.this);
        progressDialog.setTitle("Please wait");
        // Not cancelable, so the back key cannot dismiss the spinner while the request is running.
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();

        adapter = new BodyMeasureAdapter(this.datumList, this, this.list);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.binding.recyclerView.setAdapter(this.adapter);
        this.apiService = RetrofitFactory.createApi().create(ApiService.class);
        // The stored member is dereferenced right below, so a null member would throw
        // NullPointerException here in onCreate.
        this.user = ApiClient.getMember(getApplicationContext());
        JSONObject params = new JSONObject();
        try {
            params.put("gymId", this.user.getGymId());
            params.put("trainerId", this.user.getId());
            params.put("appName", "Example Coach");
            // Asks for the first page with up to 100 entries in a single request.
            params.put("pageNo", 1);
            params.put("pageSize", 100);
            JsonObject jsonObject = (JsonObject) new JsonParser().parse(params.toString());
        } catch (JSONException e) {
            // On JSONException the stack trace is printed and the request below is still sent with
            // whatever fields were put before the failure.
            e.printStackTrace();
        }

        ApiClient.sendRequest(this, ApiEndpoints.getBodyMeasurementsUrl, params, new BodyMeasureCallback(this));
        this.binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // collect the non-empty values to send
                enteredMeasurements.clear();
                for (int i = 0; i < list.size(); i++) {
                    String bValue = list.get(i).getValue();
                    // A value of "12" is kept; null, "" and the literal text "null" are all
                    // skipped, so untouched rows are not sent.
                    if (bValue != null && !bValue.isEmpty() && !bValue.equals("null")) {
                        BodyMeasureData bodyMeasureData = new BodyMeasureData();
                        bodyMeasureData.setBodyMeasurementId(list.get(i).getBodyMesId());
                        bodyMeasureData.setValue(list.get(i).getValue());
                        enteredMeasurements.add(bodyMeasureData);
                    }


                }
                Toast.makeText(BodyMeasurementActivity.this, "Added Successfully", Toast.LENGTH_LONG).show();
                // Closes this screen after the toast, returning to the caller with
                // enteredMeasurements already filled.
                onBackPressed();

            }
        });


    }
}
