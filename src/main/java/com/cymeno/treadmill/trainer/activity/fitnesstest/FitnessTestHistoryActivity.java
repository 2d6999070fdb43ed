/*
 * Lists a user's past fitness tests and opens FitnessTestPlanNameActivity to add one, forwarding
 * user_id and current_date. Each onResume hides the add button and fires two requests: the paged
 * test history, handled inline, and the next test schedule, handled by FitnessTestHistoryCallback.
 * Whether the history load succeeds or fails, the progress bar is hidden and the add button shown
 * again. Because onResume runs again on return from the add flow, the list reloads after each
 * visit.
 */
package com.cymeno.treadmill.trainer.activity.fitnesstest;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.fitnesstest.fitnesstesthistory.FitnessTestHistoryResponse;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.google.gson.Gson;

import com.android.volley.VolleyError;
import app.network2.ApiClient;
import app.fitnesstest.FitnessTestHistoryCallback;
import app.fitnesstest.FitnessHistoryAdapter;
import app.databinding.ActivityFitnessTestHistoryBinding;
import app.network2.CommonMethods;
import app.network2.ApiEndpoints;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.ResponseCallback;

import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class FitnessTestHistoryActivity extends AppCompatActivity implements FitnessHistoryAdapter.FitnessHistoryListener {

    public ActivityFitnessTestHistoryBinding binding;
    /**
     * Page index sent with the history request; the request asks for page 0 with up to 100
     * entries.
     */
    public static final int DEFAULT_PAGE = 0;
    public ApiService apiService;
    public Member user;
    public int userId;
    public FitnessHistoryAdapter adapter;
    public String currentDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fitness_test_history);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbarLayout.title.setText("Fitness Test History");
        apiService = RetrofitFactory.createApi().create(ApiService.class);
        user = ApiClient.getMember(getApplicationContext());
        Intent intent = getIntent();
        userId = intent.getIntExtra("user_id", -1);
        Bundle bundle = getIntent().getExtras();
        // getExtras is dereferenced directly, so a launch without extras throws
        // NullPointerException here; the date is forwarded unchanged by the add button.
        currentDate = bundle.getString("current_date");
        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int planUserId = FitnessTestPlanNameActivity.DEFAULT_CODE;
                startActivity(new Intent(getApplicationContext(), FitnessTestPlanNameActivity.class).
                        putExtra("user_id", userId).
                        putExtra("current_date", currentDate));
            }
        });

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
    public void onResume() {
        super.onResume();
        // The button stays hidden until one of the history callbacks makes it visible, so add
        // cannot be tapped while the load is running.
        binding.addButton.setVisibility(View.GONE);
        loadFitnessTests();

        JSONObject params = new JSONObject();
        try {
            params.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The history and schedule requests are sent one after the other without waiting, so their
        // replies can arrive in either order.
        ApiClient.sendRequest(this, ApiEndpoints.getNextFitnessTestScheduleUrl, params, new FitnessTestHistoryCallback(this));

    }

    public final void loadFitnessTests() {

        JSONObject params = new JSONObject();
        try {
            params.put("userId", userId);
            params.put("pageSize", 100);
            params.put("pageNo", DEFAULT_PAGE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(this, ApiEndpoints.getUserFitnessTestUrl, params, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // Gson maps the raw JSON reply onto FitnessTestHistoryResponse before the success
                // flag is checked.
                FitnessTestHistoryResponse testHistoryResponse = new Gson().fromJson(response.toString(), FitnessTestHistoryResponse.class);
                binding.progressBar.setVisibility(View.GONE);
                binding.addButton.setVisibility(View.VISIBLE);
                // When the success flag is false, only a toast is shown and any adapter set by an
                // earlier load stays on screen.
                if (testHistoryResponse.isSuccess()) {
                    adapter = new FitnessHistoryAdapter(testHistoryResponse.getData(), FitnessTestHistoryActivity.this);
                    binding.recyclerView.setAdapter(adapter);
                } else {
                    Toast.makeText(FitnessTestHistoryActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(VolleyError error) {
                // The error path restores the same UI state as the success path, so the screen
                // never stays stuck in loading.
                binding.progressBar.setVisibility(View.GONE);
                binding.addButton.setVisibility(View.VISIBLE);
                getApplicationContext();
                SimpleDateFormat dateFormat = CommonMethods.dateFormat;
                Toast.makeText(FitnessTestHistoryActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
