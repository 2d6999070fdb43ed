package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.adapter.MemberWeightAdapter;
import com.cymeno.treadmill.trainer.common.WeightDetailsListener;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.model.weighthistory.BodyParameter;
import com.cymeno.treadmill.trainer.model.weighthistory.MemberWeightInfo;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import d.b.c.g_2;

import g.r.c.k_2;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a member's current weight and extra body measurements in a three-column grid, with a
 * bottom sheet.
 */
public class MemberWeightDetailsActivity extends g_2 implements WeightDetailsListener {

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
        // Both extras are required. If either is missing, only the bare layout is shown.
        if (member == null || currentWeight == null) {
            return;
        }

        Toolbar toolbar = findViewById(R.id.toolbar_weight_details);
        n0(toolbar);

        j0().o(true);
        j0().q(false);

        TextView gymNameText = toolbar.findViewById(R.id.tvGymName);

        gymNameText.setText(member.getName());

        bottomSheetLayout = findViewById(R.id.bottom_sheet);
        bottomSheet = BottomSheetBehavior.H(bottomSheetLayout);
        indicatorLayout = bottomSheetLayout.findViewById(R.id.llIndicator);
        nameLayout = bottomSheetLayout.findViewById(R.id.llName);
        nameMeasurementText = findViewById(R.id.tvNameMeasurement);
        valueText = findViewById(R.id.tvValue);

        weightRecyclerView = findViewById(R.id.rvWeightInfo);
        weightText = findViewById(R.id.tvWeight);

        weightInfos = new ArrayList<>();

        // "##.##" keeps at most two decimals and drops trailing zeros: 80.0 gives "80 Kgs", 72.456
        // gives "72.46 Kgs". The separator follows the default locale.
        weightText.setText(new DecimalFormat("##.##").format(currentWeight.getWeight()) + " Kgs");

        // Null or empty extra data keeps the empty list, so the adapter always receives a non-null
        // list.
        if (currentWeight.getOthers() != null) {
            if (!currentWeight.getOthers().isEmpty()) {
                k_2 jsonMapper = new k_2();
                // The anonymous subclass keeps the element type MemberWeightInfo available at
                // runtime. A plain class literal would lose it to erasure.
                Type type = new g.r.c.g0.a<ArrayList<MemberWeightInfo>>() {}.b;
                weightInfos = jsonMapper.c(currentWeight.getOthers(), type);
            }
        }

        MemberWeightAdapter memberWeightAdapter = new MemberWeightAdapter(weightInfos, member, MemberWeightDetailsActivity.this, MemberWeightDetailsActivity.this, currentWeight.getWeight());
        weightRecyclerView.setAdapter(memberWeightAdapter);

        // Three columns, orientation 1 (vertical), not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(MemberWeightDetailsActivity.this, 3, 1, false);
        weightRecyclerView.setLayoutManager(layoutManager);

        BottomSheetBehavior.d_2 bottomSheetCallback = new BottomSheetBehavior.d_2() {
            @Override
            public void a(View view, float f) {

            }

            @Override
            public void b(View view, int i) {

            }
        };

        // Replace all existing bottom sheet callbacks with ours
        Log.w("BottomSheetBehavior",
                "BottomSheetBehavior now supports multiple callbacks. `setBottomSheetCallback()` removes all existing callbacks, including ones set internally by library authors, which may result in unintended behavior. This may change in the future. Please use `addBottomSheetCallback()` and `removeBottomSheetCallback()` instead to set your own callbacks.");
        // Afterwards the sheet has exactly one callback, and it ignores both slide and state
        // changes.
        bottomSheet.F.clear();
        bottomSheet.F.add(bottomSheetCallback);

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
        // While the sheet is expanded, back collapses it instead of leaving. A second back then
        // runs normal handling.
        if (bottomSheet.w == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet.L(BottomSheetBehavior.STATE_COLLAPSED);
        } else
            super.onBackPressed();
    }

}
