/*
 * Loads a member's full weight history from the server one page at a time. Each request sends the
 * member id as user_id and a cursor as last_weight_id, starting at 0. On success the page is
 * reversed and put at the front of the list, a new WeightHistoryAdapter with this activity as
 * WeightHistoryListener is set and the shimmer is hidden. A non-empty page triggers the next
 * request with the cursor moved to that page's last id. An empty page or an error ends the chain,
 * and an error also shows a toast.
 */
package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network2.ApiClient;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymeno.treadmill.trainer.R;
import app.ui.adapter.WeightHistoryAdapter;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.ApiEndpoints;
import com.cymeno.treadmill.trainer.common.WeightHistoryListener;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.model.weighthistory.BodyParameter;
import com.cymeno.treadmill.trainer.model.weighthistory.WeightHistoryResponse;
import app.network2.ResponseCallback;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.VolleyError;
import com.google.gson.Gson;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewWeightHistoryActivity extends AppCompatActivity implements WeightHistoryListener {

    public Member member;

    public RecyclerView weightRecyclerView;

    public TextView gymNameText;

    public WeightHistoryAdapter weightAdapter;

    public ApiService apiService;

    public List<BodyParameter> weights;

    public BodyParameter selectedWeight;
    public ShimmerFrameLayout shimmerLayout;

    /**
     * Paging cursor sent as last_weight_id: 0 for the first request, then the id of the last item
     * of the latest non-empty page.
     */
    public int lastWeightId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_weight);

        // Created before the member check, so the list exists even when onCreate returns early.
        weights = new ArrayList<>();

        member = (Member) getIntent().getSerializableExtra("member");
        if (member == null) {
            return;
        }

        Toolbar toolbar = findViewById(R.id.toolbar_weight_details);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        TextView gymNameText = toolbar.findViewById(R.id.tvGymName);

        gymNameText.setText(member.getName());

        weightRecyclerView = findViewById(R.id.rvWeight);
        // The field gets its own lookup of tvGymName across the whole layout; inside onCreate the
        // local variable above shadows it, and only that local one receives the member's name.
        this.gymNameText = findViewById(R.id.tvGymName);
        shimmerLayout = findViewById(R.id.shimmerViewContainerWeightHistory);

        weightRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Initialize Retrofit Client
        apiService = RetrofitFactory.createApi().create(ApiService.class);

        loadWeightHistory();

    }

    public void loadWeightHistory() {
        // The parameters are rebuilt on every call, so each request carries the cursor as it
        // stands at that moment; a JSONException from put is only printed.
        JSONObject params = new JSONObject();
        try {
            params.put("user_id", member.getId());
            params.put("last_weight_id", lastWeightId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiClient.sendRequest(NewWeightHistoryActivity.this, ApiEndpoints.downloadAppWeightHistoryUrl, params, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                WeightHistoryResponse weightHistoryResponse = new Gson().fromJson(response.toString(), WeightHistoryResponse.class);

                // Each page is reversed on its own copy and put in front: [1,2] then
                // [3,4] gives [2,1], then [4,3,2,1].
                List<BodyParameter> page = new ArrayList<>(weightHistoryResponse.getData());
                Collections.reverse(page);
                weights.addAll(0, page);

                // The adapter is rebuilt over the same growing list after every page, so earlier
                // entries stay and new ones appear at the top.
                weightAdapter = new WeightHistoryAdapter(weights, NewWeightHistoryActivity.this);
                weightRecyclerView.setAdapter(weightAdapter);

                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
                if (!weightHistoryResponse.getData().isEmpty()) {
                    // The cursor comes from the page as received. Reversing the copy leaves the
                    // response list's order unchanged.
                    lastWeightId = weightHistoryResponse.getData().get(weightHistoryResponse.getData().size() - 1).getId();
                    loadWeightHistory();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // An error stops further requests; entries already loaded stay in the list, and
                // the user sees a short toast.
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
                Toast.makeText(NewWeightHistoryActivity.this, "Could not load weight history", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shimmer restarts on every resume; the success and error callbacks stop it and hide
        // it once a response arrives.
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
