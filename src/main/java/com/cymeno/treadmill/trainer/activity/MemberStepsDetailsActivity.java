/*
 * Loads a member's step records from the server one page at a time, using a cursor. Each request
 * URL carries the member id and the id of the last step received, starting at 0. On success the
 * page is merged into the list, a new StepsAdapter is set and the shimmer placeholder is hidden. A
 * non-empty page triggers the next request, so loading continues until the server returns an empty
 * page or an error. The shimmer starts in onResume and stops in onPause.
 */
package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network2.ApiClient;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymeno.treadmill.trainer.R;
import app.ui.adapter.StepsAdapter;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.ApiEndpoints;
import com.cymeno.treadmill.trainer.model.steps.Step;
import com.cymeno.treadmill.trainer.model.steps.StepsResponse;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import app.network2.ResponseCallback;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.VolleyError;
import com.google.gson.Gson;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class MemberStepsDetailsActivity extends AppCompatActivity {
    public Member member;

    public RecyclerView stepsRecyclerView;
    public StepsAdapter stepsAdapter;
    public List<Step> steps;
    public ShimmerFrameLayout shimmerLayout;

    public ApiService apiService;

    /**
     * Paging cursor: 0 for the first request, then the id of the last item in the most recent
     * non-empty page.
     */
    public int lastStepId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_steps_details);

        member = (Member) getIntent().getSerializableExtra("member");
        if (member == null) {
            return;
        }

        Toolbar toolbar = findViewById(R.id.toolbar_step_details);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        TextView gymNameText = toolbar.findViewById(R.id.tvGymName);

        gymNameText.setText(member.getName());

        shimmerLayout = findViewById(R.id.shimmerViewContainerStep);

        steps = new ArrayList<>();

        // Initialize Retrofit Client
        apiService = RetrofitFactory.createApi().create(ApiService.class);

        stepsRecyclerView = findViewById(R.id.rvSteps);
        stepsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Called last, after the list view and its layout manager exist, because the success
        // callback sets the adapter on stepsRecyclerView.
        loadSteps();

    }

    public void loadSteps() {
        // The cursor travels in the path rather than in a body: for member 42 the first URL ends
        // in /42/0 and the next one in /42/ followed by the last id of the previous page.
        ApiClient.sendRequest(MemberStepsDetailsActivity.this, ApiEndpoints.allStepsUrl + "/" + member.getId() + "/" + lastStepId, null, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response) {

                StepsResponse stepsResponse = new Gson().fromJson(response.toString(), StepsResponse.class);
                // The accumulated list is put back in arrival order, the page is appended, and the
                // whole list is reversed. Pages [1,2] then [3,4] give [2,1], then [4,3,2,1].
                Collections.reverse(steps);
                steps.addAll(stepsResponse.getData());
                Collections.reverse(steps);

                // A new adapter over the same accumulated list is set after every page, so the
                // list on screen grows as pages arrive.
                stepsAdapter = new StepsAdapter(steps);
                stepsRecyclerView.setAdapter(stepsAdapter);

                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);

                // Check if there is no items available in the whole list so prevent the invoke function from recall it again
                if (!stepsResponse.getData().isEmpty()) {
                    // The cursor is taken from the page as the server sent it, not from the
                    // reversed accumulated list; this method then calls itself for the next page.
                    lastStepId = stepsResponse.getData().get(stepsResponse.getData().size() - 1).getId();
                    loadSteps();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // An error ends the chain: pages already merged stay on screen and no further
                // request is sent.
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        shimmerLayout.startShimmer();
    }

    @Override
    public void onPause() {
        super.onPause();
        shimmerLayout.stopShimmer();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return false;
    }
}
