/*
 * Lets a trainer view and edit the bike layout of their gym's class. On creation it posts the
 * stored member's gym id to the class-setting endpoint once a connectivity check passes, and fills
 * a horizontal carousel of bike cards from the reply. Until that reply arrives, bikes and
 * bikeAdapter are null, so the add and done buttons do nothing. Adding appends a blank Bike to the
 * shared bikes list, and done numbers every bike by position and posts the whole list with the gym
 * id. Shimmer placeholders animate while the activity is resumed and are hidden once the load
 * succeeds or fails.
 */
package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.bike.Bike;
import com.cymeno.treadmill.trainer.model.bike.BikeResponse;
import com.cymeno.treadmill.trainer.model.response.Response;
import com.cymeno.treadmill.trainer.model.sendbikeinfo.SendInfo;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import com.android.volley.VolleyError;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;
import com.google.gson.Gson;
import app.network2.ApiClient;
import app.ui.adapter.BikeAdapter;
import app.network2.ApiEndpoints;
import app.network2.ItemClickHandler;
import app.network2.ConnectionCheck;
import app.network2.ResponseCallback;
import app.ui.callbacks.ClassSettingRemoveListener;
import app.network.ApiService;
import app.network.RetrofitFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EditClassSettingActivity extends com.akexorcist.localizationactivity.ui.LocalizationActivity implements DiscreteScrollView.OnItemChangedListener, View.OnClickListener {
    /**
     * Null until the load callback assigns it; the add and done handlers then change and read this
     * list directly.
     */
    public List<Bike> bikes;
    public ApiService apiService;
    public Button addButton, doneButton;
    public ShimmerFrameLayout bikeInfoShimmer, bikeNumberShimmer;
    /**
     * Stays 0, the int default, when no member is stored, and that 0 is then sent in both
     * requests.
     */
    public int gymId;
    public BikeAdapter bikeAdapter;
    public DiscreteScrollView bikeScrollView;
    public ItemClickHandler presenter;
    public RecyclerView recyclerView;

    public EditClassSettingActivity() {
    }

    /**
     * Keeps the bike number strip scrolled to the same position as the card now centred in the
     * carousel; with a single bike there is nothing to follow, so no scroll is issued.
     */
    @Override
    public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int i) {
        if (this.bikes.size() > 1) {
            this.recyclerView.smoothScrollToPosition(i);
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit_class_setting);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_weight_details));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        this.bikeInfoShimmer = (ShimmerFrameLayout) findViewById(R.id.shimmerViewContainerBikeInfo);
        this.bikeNumberShimmer = (ShimmerFrameLayout) findViewById(R.id.shimmerViewContainerBikeNumber);
        this.recyclerView = (RecyclerView) findViewById(R.id.rvBikesNumber);
        this.addButton = (Button) findViewById(R.id.btnAdd);
        this.doneButton = (Button) findViewById(R.id.btnDone);
        this.bikeScrollView = (DiscreteScrollView) findViewById(R.id.rvBikesInfo);
        this.bikeScrollView.setOrientation(com.yarolegovich.discretescrollview.DSVOrientation.HORIZONTAL);
        this.bikeScrollView.addOnItemChangedListener(this);
        // Cards away from the centre shrink down to 60 percent of their size.
        ScaleTransformer itemTransformer = new ScaleTransformer.Builder().setMinScale(0.6f).build();
        this.bikeScrollView.setItemTransformer(itemTransformer);
        Member member = ApiClient.getMember(this);
        if (member != null) {
            this.gymId = member.getGymId();
        }
        this.apiService = RetrofitFactory.createApi().create(ApiService.class);


        // The load runs only after the connectivity check reports back; when offline a toast is
        // shown and the shimmers keep running.
        new ConnectionCheck(new ConnectionCheck.ConfirmCallback() {
            @Override
            public void onResult(Boolean isConnected) {
                if (isConnected) {

                    JSONObject params = new JSONObject();
                    try {
                        params.put("gymId", EditClassSettingActivity.this.gymId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ApiClient.sendRequest(EditClassSettingActivity.this, ApiEndpoints.getGymClassSettingUrl, params, new ResponseCallback() {
                        @Override
                        public void onSuccess(JSONObject result) {

                            BikeResponse bikeResponse = new Gson().fromJson(result.toString(), BikeResponse.class);

                            // An empty reply still yields one blank Bike, so the carousel has a
                            // card to edit and the add button becomes usable.
                            if (bikeResponse.getData().size() > 0) {
                                EditClassSettingActivity.this.bikes = bikeResponse.getData();
                            } else {
                                EditClassSettingActivity.this.bikes = new ArrayList();
                                Bike bike = new Bike();
                                EditClassSettingActivity.this.bikes.add(bike);
                            }


                            // Placeholders are stopped and removed on success and on error alike,
                            // so the screen leaves its loading state after any reply.
                            EditClassSettingActivity.this.bikeNumberShimmer.stopShimmer();
                            EditClassSettingActivity.this.bikeInfoShimmer.stopShimmer();
                            EditClassSettingActivity.this.bikeNumberShimmer.setVisibility(View.GONE);
                            EditClassSettingActivity.this.bikeInfoShimmer.setVisibility(View.GONE);
                            // The adapter is created only here; until then the add button's null
                            // check makes it a no-op.
                            EditClassSettingActivity.this.bikeAdapter = new BikeAdapter(EditClassSettingActivity.this.bikes, EditClassSettingActivity.this.presenter);
                            EditClassSettingActivity.this.bikeScrollView.setAdapter(EditClassSettingActivity.this.bikeAdapter);


                        }

                        @Override
                        public void onError(VolleyError error) {
                            EditClassSettingActivity.this.bikeNumberShimmer.stopShimmer();
                            EditClassSettingActivity.this.bikeInfoShimmer.stopShimmer();
                            EditClassSettingActivity.this.bikeNumberShimmer.setVisibility(View.GONE);
                            EditClassSettingActivity.this.bikeInfoShimmer.setVisibility(View.GONE);
                            Toast.makeText(EditClassSettingActivity.this, "Could not load bikes information", Toast.LENGTH_SHORT).show();
                        }
                    });

                } else {
                    Toast.makeText(EditClassSettingActivity.this, "Check internet connection !", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Passed to the BikeAdapter built when the load succeeds.
        this.presenter = new ClassSettingRemoveListener(this);

        this.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignored until the first load has set both the list and the adapter.
                if (EditClassSettingActivity.this.bikes == null || EditClassSettingActivity.this.bikeAdapter == null) {
                    return;
                }
                // Appending at the end lets notifyItemInserted use size - 1 as the new index; with
                // three bikes already present, the new card lands at index 3.
                EditClassSettingActivity.this.bikes.add(new Bike());
                EditClassSettingActivity.this.bikeAdapter.notifyItemInserted(EditClassSettingActivity.this.bikes.size() - 1);
                // The scroll to the new last card runs 500 ms after the insertion has been
                // reported to the adapter, and it reads the list size again when it runs.
                EditClassSettingActivity.this.addButton.postDelayed(new Runnable() {
                    public void run() {
                        EditClassSettingActivity.this.bikeScrollView.smoothScrollToPosition(EditClassSettingActivity.this.bikes.size() - 1);
                    }
                }, 500);

            }
        });

        this.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EditClassSettingActivity.this.bikes == null) {
                    return;
                }
                // Bike ids are rewritten from position on every save, so three cards go out as ids
                // 1, 2 and 3 whatever ids they carried before.
                for (int i = 0; i < EditClassSettingActivity.this.bikes.size(); i++) {
                    EditClassSettingActivity.this.bikes.get(i).setBikeId(i + 1);
                }

                final SendInfo sendInfo = new SendInfo();
                sendInfo.setGymId(EditClassSettingActivity.this.gymId);
                sendInfo.setSettings(EditClassSettingActivity.this.bikes);


                new ConnectionCheck(new ConnectionCheck.ConfirmCallback() {
                    @Override
                    public void onResult(Boolean isConnected) {
                        if (isConnected) {

                            // The request body is built by serialising SendInfo with Gson and
                            // reparsing the text as a JSONObject, so its keys follow SendInfo's
                            // Gson serialisation.
                            String json = new Gson().toJson(sendInfo);

                            JSONObject params = null;
                            try {
                                params = new JSONObject(json);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            ApiClient.sendRequest(EditClassSettingActivity.this, ApiEndpoints.addClassSettingUrl, params, new ResponseCallback() {
                                @Override
                                public void onError(VolleyError error) {
                                    Toast.makeText(EditClassSettingActivity.this, "Could not update bikes information", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onSuccess(JSONObject result) {

                                    // A reply that reaches onSuccess may still report failure; in
                                    // that case the server's message is shown instead of the
                                    // confirmation.
                                    Response res = new Gson().fromJson(result.toString(), Response.class);
                                    (res.isSuccess() ?
                                            Toast.makeText(EditClassSettingActivity.this, "Bikes information updated", Toast.LENGTH_SHORT)
                                            : Toast.makeText(EditClassSettingActivity.this, res.getMessage(), Toast.LENGTH_SHORT)
                                    ).show();

                                }
                            });
                        } else {
                            Toast.makeText(EditClassSettingActivity.this, "Check internet connection !", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar up arrow is handled, finishing with any shared-element transition;
        // other items return false so they are not consumed here.
        if (menuItem.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        // Shimmers animate only while the activity is resumed; they restart on every resume,
        // including after the load has hidden them.
        this.bikeNumberShimmer.stopShimmer();
        this.bikeInfoShimmer.stopShimmer();
        super.onPause();
    }

    @Override
    public void onResume() {
        this.bikeNumberShimmer.startShimmer();
        this.bikeInfoShimmer.startShimmer();
        super.onResume();
    }
}
