/*
 * Lists the workout videos of the signed-in member's gym, fetched from the backend and shown in a
 * RecyclerView with a search box that filters them. onCreate sets up the toolbar, progress dialog,
 * add button and search listener once. onResume calls loadUploadedVideos every time the screen
 * returns, so a video added in AddWorkoutVideoActivity shows up when the user comes back. The
 * search listener and the load callback share the adapter field, which stays null until the first
 * successful load.
 */
package com.cymeno.treadmill.trainer.activity;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.model.workoutvideos.WorkoutVideos;
import com.cymeno.treadmill.trainer.model.workoutvideos.WorkoutVideosList;

import com.android.volley.VolleyError;
import app.network2.ApiClient;
import com.google.gson.Gson;
import app.network2.ResponseCallback;
import app.ui.adapter.WorkoutVideosAdapter;
import app.databinding.WorkoutSearchBaseBinding;
import app.network2.ApiEndpoints;
import app.network2.VideoActionListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadedVideosListActivity extends AppCompatActivity implements VideoActionListener {
    public WorkoutSearchBaseBinding binding;
    public ProgressDialog progressDialog;
    public Member member;
    /**
     * Replaced as a whole by each successful load, and only the replacement is handed to an
     * adapter, so this initial empty list is never displayed.
     */
    public List<WorkoutVideos> videos = new ArrayList<>();
    /**
     * Null until the first successful response, so the search callbacks must check it before
     * filtering.
     */
    public WorkoutVideosAdapter adapter;

    /**
     * Sends one request for page 1 with a page size of 1000, so any videos beyond that count are
     * not fetched. The dialog is dismissed in both the success and the error callback.
     */
    public final void loadUploadedVideos() {
        progressDialog.setMessage("Please wait");

        progressDialog.show();
        JSONObject params = new JSONObject();
        try {
            params.put("gymId",member.getGymId());
            params.put("pageNo", 1);
            params.put("pageSize", 1000);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(this, ApiEndpoints.getFreeStyleWorkoutsByGymUrl, params, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // Gson maps the raw response onto WorkoutVideosList. The success flag in the body,
                // not just the HTTP outcome, decides whether the list is shown.
                WorkoutVideosList videosList = new Gson().fromJson(response.toString(), WorkoutVideosList.class);
                if (videosList.getSuccess()) {
                    videos = videosList.getData();


                    Log.i("yogList", "" + videos.size());
                    // A new layout manager and adapter are built on every load. A reload from
                    // onResume therefore shows the full list again, even if search text is still
                    // in the box.
                    binding.selectedWorkoutList.setLayoutManager(new LinearLayoutManager(UploadedVideosListActivity.this));


                    adapter = new WorkoutVideosAdapter(UploadedVideosListActivity.this, videos, UploadedVideosListActivity.this);
                    binding.selectedWorkoutList.setAdapter(adapter);

                } else {

                    Toast.makeText(UploadedVideosListActivity.this, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(VolleyError error) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // The error is reported to the user with a short message.
                Toast.makeText(UploadedVideosListActivity.this, "Something Went Wrong !", Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_uploaded_videos_list);
        Toolbar toolTop = findViewById(R.id.toolbar);
        setSupportActionBar(toolTop);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolTop.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        member = ApiClient.getMember(getApplicationContext());
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait");
        progressDialog.setCancelable(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        binding.addWorkoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra type 1 is passed as is. The list refreshes through onResume when that
                // screen closes.
                startActivity(new Intent(UploadedVideosListActivity.this, AddWorkoutVideoActivity.class).putExtra("type",1));
            }
        });

        SearchManager searchManager = (SearchManager)getSystemService(Context.SEARCH_SERVICE);

        // Expanded at start so the field is open without a tap. The maximum width lets it fill the
        // toolbar row.
        binding.searchView.onActionViewExpanded();
        binding.searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        binding.searchView.setMaxWidth(Integer.MAX_VALUE);
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The list may not be loaded yet.
                if (adapter != null) {
                    adapter.getFilter().filter(query);
                }
                // Returning false keeps the default SearchView handling, which on submit includes
                // launching the search configured for this component.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                if (adapter != null) {
                    adapter.getFilter().filter(newText);
                }
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        loadUploadedVideos();
    }

    @Override
    public void onDestroy() {
        // Dismissed here because a dialog still showing when the activity is destroyed leaks its
        // window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
