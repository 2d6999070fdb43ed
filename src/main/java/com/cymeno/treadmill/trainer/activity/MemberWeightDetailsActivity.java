/*
 * Shows a single weight record for a member. The member and the BodyParameter both arrive as
 * serializable intent extras, and the screen stays unset if either is missing. The weight is shown
 * with at most two decimals, and the record's "others" string, when non-empty, is parsed as a JSON
 * list of MemberWeightInfo entries shown in a three-column grid. The adapter gets the member, this
 * activity as context and as WeightDetailsListener, and the weight value. Back collapses the
 * bottom sheet when it is expanded and otherwise finishes the screen.
 */
package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import app.ui.adapter.MemberWeightAdapter;
import com.cymeno.treadmill.trainer.common.WeightDetailsListener;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.model.weighthistory.BodyParameter;
import com.cymeno.treadmill.trainer.model.weighthistory.MemberWeightInfo;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.appcompat.app.AppCompatActivity;
import com.google.gson.Gson;


import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MemberWeightDetailsActivity extends AppCompatActivity implements WeightDetailsListener {

    public Member member;
    public BodyParameter currentWeight;

    public RecyclerView weightRecyclerView;
    public List<MemberWeightInfo> weightInfos;

    public BottomSheetBehavior bottomSheet;
    public TextView weightText;
    public LinearLayout bottomSheetLayout;
    public LinearLayout indicatorLayout;
    public LinearLayout nameLayout;
    public TextView nameMeasurementText;
    public TextView valueText;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_weight_details);

        member = (Member) getIntent().getSerializableExtra("member");
        currentWeight = (BodyParameter) getIntent().getSerializableExtra("currentWeight");
        // Both extras are required; if either is null, setup stops before the toolbar and bottom
        // sheet exist.
        if (member == null || currentWeight == null) {
            return;
        }

        Toolbar toolbar = findViewById(R.id.toolbar_weight_details);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        TextView gymNameText = toolbar.findViewById(R.id.tvGymName);

        gymNameText.setText(member.getName());

        bottomSheetLayout = findViewById(R.id.bottom_sheet);
        // The behavior is taken from the bottom_sheet layout, which must be a child of a
        // CoordinatorLayout for BottomSheetBehavior.from to succeed.
        bottomSheet = BottomSheetBehavior.from(bottomSheetLayout);
        indicatorLayout = bottomSheetLayout.findViewById(R.id.llIndicator);
        nameLayout = bottomSheetLayout.findViewById(R.id.llName);
        nameMeasurementText = findViewById(R.id.tvNameMeasurement);
        valueText = findViewById(R.id.tvValue);

        weightRecyclerView = findViewById(R.id.rvWeightInfo);
        weightText = findViewById(R.id.tvWeight);

        // Starts as an empty list so the adapter still receives a list when the record has no
        // extra measurements.
        weightInfos = new ArrayList<>();

        // Optional digits drop trailing zeros and round to two places: 72.456 shows as "72.46 Kgs"
        // and 80.0 as "80 Kgs".
        weightText.setText(new DecimalFormat("##.##").format(currentWeight.getWeight()) + " Kgs");

        // A null or empty "others" string skips parsing and keeps the empty list.
        if (currentWeight.getOthers() != null) {
            if (!currentWeight.getOthers().isEmpty()) {
                Gson jsonMapper = new Gson();
                // The anonymous TypeToken subclass keeps the generic type
                // ArrayList<MemberWeightInfo>, so Gson builds MemberWeightInfo objects instead of
                // generic maps.
                Type type = new com.google.gson.reflect.TypeToken<ArrayList<MemberWeightInfo>>() {}.getType();
                weightInfos = jsonMapper.fromJson(currentWeight.getOthers(), type);
            }
        }

        MemberWeightAdapter memberWeightAdapter = new MemberWeightAdapter(weightInfos, member, MemberWeightDetailsActivity.this, MemberWeightDetailsActivity.this, currentWeight.getWeight());
        weightRecyclerView.setAdapter(memberWeightAdapter);

        // Three columns, filled row by row top to bottom.
        GridLayoutManager layoutManager = new GridLayoutManager(MemberWeightDetailsActivity.this, 3, GridLayoutManager.VERTICAL, false);
        weightRecyclerView.setLayoutManager(layoutManager);

        BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View view, float slideOffset) {

            }

            @Override
            public void onStateChanged(View view, int newState) {

            }
        };

        // Replace all existing bottom sheet callbacks with ours
        // Afterwards the sheet has exactly one callback, and it ignores both slide and state
        // changes.
        bottomSheet.setBottomSheetCallback(bottomSheetCallback);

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
    public void onBackPressed() {
        // When the sheet is expanded, the first back press only collapses it and a second one
        // leaves the screen.
        if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else
            super.onBackPressed();
    }

}
