/*
 * Shows one day of a nutrition program at a time and lets the trainer copy that day to one or
 * several other days. onCreate reads the program from the intent, builds the row of day numbers
 * and wires the two copy buttons. onResume then calls loadNutritionDiet, which posts the member,
 * gym, program and current day to the server and shows the returned diet list. Tapping a day
 * number changes currentDay and reloads the list. Each copy button opens a full-height bottom
 * sheet listing every day except the current one, and the picks arrive through the listener
 * methods into selectedDay or selectedDays.
 */
package com.cymeno.treadmill.trainer.activity.nutritioncard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.nutritionplan.create.NutritionInfo;
import com.cymeno.treadmill.trainer.model.nutritionplan.getallnutritionplandiest.DaysItem;
import com.cymeno.treadmill.trainer.model.nutritionplan.getallnutritionplandiest.GetAllNutritionDietResponse;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import app.ui.adapter.DayNumberAdapter;
import app.network2.ResponseCallback;
import app.databinding.CalendarBaseBinding;
import app.network2.ApiEndpoints;
import app.telsatia.ui.DayAdapter;
import app.telsatia.ui.MultiDayAdapter;
import app.nutrition.ui.CloseDialogClickListener;
import app.nutrition.ui.CopyToDayClickListener;
import app.nutrition.ui.CopyToDaysClickListener;
import app.nutrition.ui.DietPlanAdapter;
import app.nutrition.ui.DismissDialogClickListener;

import app.network2.ApiClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passed as the listener to each adapter it creates, so day taps, target picks and check events
 * all come back to this activity.
 */
public class NutritionPlanActivity extends AppCompatActivity implements DayNumberAdapter.DaySelectListener, DietPlanAdapter.ItemActionListener, DayAdapter.DaySelectListener, MultiDayAdapter.MultiDaySelectListener {
    // Plan type of the opened program
    public static int planType = 0;

    // Views and Adapters
    public CalendarBaseBinding binding;
    /**
     * Built in onCreate from dayLabels; it does not change after that.
     */
    public DayNumberAdapter dayAdapter;
    /**
     * Replaced by a new instance on each successful load, holding the diet of the first returned
     * day entry.
     */
    public DietPlanAdapter dietAdapter;
    /**
     * Created anew each time the single-day copy sheet opens.
     */
    public DayAdapter singleDayAdapter;
    /**
     * Created anew each time the multi-day copy sheet opens.
     */
    public MultiDayAdapter multiDayAdapter;

    // Data Models
    public NutritionInfo programInfo;
    /**
     * Its id and gym id go into every diet request, so it must be set before loadNutritionDiet
     * runs.
     */
    public Member member;
    /**
     * Holds the latest copy sheet; each copy-button press replaces it.
     */
    public BottomSheetDialog bottomSheetDialog;

    // Lists and Collections
    public List<String> dayLabels;
    /**
     * Day numbers other than currentDay, rebuilt when a copy sheet opens; for noOfDays 4 and
     * currentDay 2 it is [1, 3, 4].
     */
    public List<Integer> otherDays;
    /**
     * Days from the last response that was accepted.
     */
    public List<DaysItem> days;

    // State variables
    public int noOfDays;
    /**
     * 1-based day being shown; the screen starts on day 1.
     */
    public int currentDay = 1;
    /**
     * Target of a single-day copy; it stays -1 until onTargetDaySelected sets it.
     */
    public int selectedDay = -1;
    /**
     * Targets of a multi-day copy; cleared when the multi-day sheet opens, then filled and emptied
     * by check events.
     */
    public ArrayList<Integer> selectedDays = new ArrayList<>();

    // Builds the intent that opens this screen for the given program
    public static Intent createIntent(Context context, NutritionInfo programInfo, int type, int planType) {
        // The extra keys must match those read in onCreate, and programInfo must be Serializable
        // because onCreate reads it with getSerializable.
        return new Intent(context, NutritionPlanActivity.class)
                .putExtra("program_info", programInfo)
                .putExtra("type", type)
                .putExtra("planType", planType);
    }

    @Override
    public void onDayChecked(int day) {
        // Appends without looking for an existing entry, so the same day can be added twice.
        selectedDays.add(day);
    }

    @Override
    public void onDaySelected(int dayNumber) {
        // currentDay must be set before loading, because loadNutritionDiet both sends it and
        // compares it with the day captured for the response.
        this.currentDay = dayNumber;
        loadNutritionDiet();
    }

    @Override
    public void onTargetDaySelected(int dayNumber) {
        this.selectedDay = dayNumber;
    }

    @Override
    public void onDayUnchecked(int dayNumber) {
        // remove(i) takes the int index, so it removes by position, not by value; the comparison
        // unboxes the Integer, so values rather than references are compared.
        for (int i = 0; i < selectedDays.size(); ++i)
            if (selectedDays.get(i) == dayNumber)
                selectedDays.remove(i);
    }

    /*
     * Loads the diet of the current day from the server
     */
    public final void loadNutritionDiet() {
        // Hidden again in both callbacks, except when a stale success is dropped.
        binding.progressBar.setVisibility(View.VISIBLE);

        dayLabels = new ArrayList<>();
        JSONObject dataObject = new JSONObject();
        try {
            // member and programInfo are set in onCreate, which runs before onResume makes the
            // first call here.
            dataObject.put("trainerId", member.getId());
            dataObject.put("gymId", member.getGymId());
            dataObject.put("programId", programInfo.getId());
            dataObject.put("dayId", currentDay);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Captures the requested day so a late reply can be recognised. Example: tapping day 2
        // then day 3 sends two requests; if day 2's reply arrives while currentDay is 3, it is
        // ignored, and day 3's reply fills the list and hides the progress bar.
        final int day = currentDay;
        ApiClient.sendRequest(NutritionPlanActivity.this, ApiEndpoints.getNutritionProgramDetailsUrl, dataObject, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                if (day != currentDay) {
                    return;
                }
                GetAllNutritionDietResponse response = new Gson().fromJson(object.toString(), GetAllNutritionDietResponse.class);
                if (response.isSuccess()) {
                    days = response.getData().getDays();
                    binding.titleText.setText("Day " + currentDay);
                    // Only the first entry of days is shown, so the list must hold at least one
                    // entry for get(0) to succeed.
                    dietAdapter = new DietPlanAdapter(NutritionPlanActivity.this, days.get(0).getDiet(), NutritionPlanActivity.this);
                    binding.recyclerView.setAdapter(dietAdapter);
                } else {
                    // The empty-string prefix turns a null message into the text "null".
                    Toast.makeText(NutritionPlanActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                }
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(VolleyError error) {
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(NutritionPlanActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nutrition_plan);
        // Fetching program
        programInfo = (NutritionInfo) getIntent().getExtras().getSerializable("program_info");
        getIntent().getExtras().getInt("type");
        // planType is static, so the value from the most recently created screen is shared by
        // every instance.
        planType = getIntent().getExtras().getInt("planType");
        // Loading program title
        binding.includedToolbar.titleText.setText("" + programInfo.getName());
        // Initializing variables

        noOfDays = programInfo.getNoOfDays();
        // Loaded here so it is in place before onResume triggers the first diet request.
        member = ApiClient.getMember(getApplicationContext());
        binding.titleText.setText("Day " + currentDay);

        // Copying one day to another
        binding.rightButton.setOnClickListener(v -> {
            // Checking condition if no of days is more than 1
            if (noOfDays < 2) {
                Toast.makeText(NutritionPlanActivity.this, "Need Days more than 1", Toast.LENGTH_SHORT).show();
                return;
            }
            // Displaying bottom sheet
            View viewBottomSheet = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_dublicate_workout, null);
            bottomSheetDialog = new BottomSheetDialog(this, 0);
            bottomSheetDialog.setContentView(viewBottomSheet);
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            if (layoutParams != null) {
                // Setting the sheet to the screen height in pixels and expanding it makes it open
                // at full height instead of peeking.
                layoutParams.height = height;
            }
            bottomSheet.setLayoutParams(layoutParams);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetDialog.show();
            // Creating arraylist of all other days
            this.otherDays = new ArrayList<Integer>();
            // Day numbers run from 1 to noOfDays inclusive, skipping the day on screen.
            for (int i = 1; i <= noOfDays; i++)
                if (currentDay != i)
                    otherDays.add(i);
            singleDayAdapter = new DayAdapter(currentDay, otherDays, this);
            RecyclerView rvDays = viewBottomSheet.findViewById(R.id.rvDays);
            rvDays.setAdapter(singleDayAdapter);
            Button btnApply = viewBottomSheet.findViewById(R.id.btnApply);
            Button btnCancel = viewBottomSheet.findViewById(R.id.btnCancel);
            // Listeners
            btnApply.setOnClickListener(new CopyToDayClickListener(this));
            btnCancel.setOnClickListener(new DismissDialogClickListener(this));
        });
        // Copying one day to several days
        binding.leftButton.setOnClickListener(v -> {
            // Checking number of days more than 1
            if (noOfDays < 2) {
                Toast.makeText(NutritionPlanActivity.this, "Need Days more than 1", Toast.LENGTH_SHORT).show();
                return;
            }
            // Clearing previously selected days
            selectedDays.clear();
            // Displaying bottom sheet dialog
            View viewBottomSheet = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_dublicate_workout, null);
            bottomSheetDialog = new BottomSheetDialog(this, 0);
            bottomSheetDialog.setContentView(viewBottomSheet);
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            if (layoutParams != null) {
                layoutParams.height = height;
            }
            bottomSheet.setLayoutParams(layoutParams);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetDialog.show();
            // Generating list of all other days
            this.otherDays = new ArrayList<Integer>();
            for (int i = 1; i <= noOfDays; i++)
                if (currentDay != i)
                    otherDays.add(i);
            // Passing list to adapter
            multiDayAdapter = new MultiDayAdapter(currentDay, otherDays, this);
            RecyclerView rvDays = viewBottomSheet.findViewById(R.id.rvDays);
            rvDays.setAdapter(multiDayAdapter);
            // Apply and cancel buttons
            Button btnApply = viewBottomSheet.findViewById(R.id.btnApply);
            Button btnCancel = viewBottomSheet.findViewById(R.id.btnCancel);
            btnApply.setOnClickListener(new CopyToDaysClickListener(this));
            btnCancel.setOnClickListener(new CloseDialogClickListener(this));
        });

        // Building day labels
        dayLabels = new ArrayList<>();
        // Labels are the strings "1" to noOfDays; with noOfDays 0 the row is empty.
        for (int i = 1; i <= noOfDays; i++)
            dayLabels.add(i + "");

        // Setting days adapter
        dayAdapter = new DayNumberAdapter(dayLabels, getApplicationContext(), this);
        binding.dayList.setAdapter(dayAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first display and on every return to this screen, so the diet for currentDay is
        // reloaded each time.
        loadNutritionDiet();
    }
}
