/*
 * Shows one member's workout groups for a chosen date and lets the trainer add, open or delete
 * them. The date string and member id come from the launching intent. onResume calls
 * loadPlansForDate, so the list is fetched on first display and again each time the screen
 * returns, for example after MemberWorkoutSetupActivity closes. Row taps arrive as EventBus events
 * while the activity is started: a DataItemHolder deletes and a DataItemEntry opens the setup
 * screen. Picking a date in the date dialog reloads the list for that date.
 */
package com.cymeno.treadmill.trainer.activity.telsatia.member;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.telsatia.member.MemberWorkoutPlanResponse;
import com.cymeno.treadmill.trainer.model.telsatia.perday.DataItem;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import app.network2.ResponseCallback;
import app.databinding.BaseDetailBinding;
import trainer.members.plan.DataItemEntry;
import trainer.members.plan.DataItemHolder;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.telsatia.member.AddCircuitWorkoutListener;
import app.telsatia.member.AddIntervalWorkoutListener;
import app.telsatia.member.AddRegularWorkoutListener;
import app.telsatia.member.MemberWorkoutPlanResponseHandler;
import app.telsatia.member.MemberWorkoutTypeAdapter;
import app.network2.ApiEndpoints;
import app.network2.CommonMethods;
import app.network2.ApiClient;

import com.android.volley.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberWorkoutPlanActivity extends AppCompatActivity {

    /**
     * Member whose plan is shown. It is read from the "user_id" extra, sent with every request and
     * passed on to the setup screen.
     */
    public int userId;

    public BaseDetailBinding binding;
    public static final int DEFAULT_INDEX = 0;

    public Member member;
    /**
     * Text shown in tvDate and sent as the "date" field. A value from the intent is kept as given;
     * a value from the picker is built as year-month-day without zero padding.
     */
    public String selectedDate;

    public ApiService apiService;
    public MemberWorkoutTypeAdapter plansAdapter;
    public DatePickerDialog datePickerDialog;
    public ProgressDialog progressDialog;

    /**
     * Delivered on the main thread because it shows a dialog. This method only shows the dialog;
     * it does not hide it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnDeleteClick(DataItemHolder holder) {
        progressDialog.show();
        JSONObject input = new JSONObject();
        try {
            input.put("trainerId", member.getId());
            input.put("userId", userId);
            // The row's own id names the stored workout group to remove.
            input.put("userWorkoutId", holder.item.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(this, ApiEndpoints.deleteWorkoutsUrl, input, new MemberWorkoutPlanResponseHandler(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnTypeClick(DataItemEntry entry) {
        // These extra keys match what MemberWorkoutSetupActivity reads: "type" and "user_id" as
        // ints, "current_date" as the date, and "workoutData" as the serialized DataItem, whose id
        // makes that screen's save an update.
        startActivity(new Intent(this, MemberWorkoutSetupActivity.class).putExtra("type", entry.item.getType()).putExtra("current_date", entry.label).putExtra("workoutData", entry.item).putExtra("user_id", userId));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_workout_plan);
        setSupportActionBar(findViewById(R.id.toolbar));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // getExtras() requires the launching intent to carry extras. Both the date and the user id
        // are needed by later requests.
        selectedDate = getIntent().getExtras().getString("current_date");
        userId = getIntent().getExtras().getInt("user_id");

        apiService = RetrofitFactory.createApi().create(ApiService.class);
        member = ApiClient.getMember(getApplicationContext());

        binding.tvDate.setText(selectedDate);

        // Non-cancellable, so back cannot dismiss it while a delete request runs.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Deleting Workout");
        progressDialog.setTitle("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        plansAdapter = new MemberWorkoutTypeAdapter();
        binding.rvWorkouts.setAdapter(plansAdapter);

        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet offers three kinds of workout. Each option gets its own listener,
                // built with this activity and the sheet.
                View view = LayoutInflater.from(MemberWorkoutPlanActivity.this).inflate(R.layout.bottom_sheet_types_of_workout, null);
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(MemberWorkoutPlanActivity.this, 0);
                bottomSheetDialog.setContentView(view);
                bottomSheetDialog.show();
                TextView tvRegular = view.findViewById(R.id.tvRegular);
                TextView tvCircuit = view.findViewById(R.id.tvCircuit);
                TextView tvInterval = view.findViewById(R.id.tvInterval);
                tvRegular.setOnClickListener(new AddRegularWorkoutListener(MemberWorkoutPlanActivity.this, bottomSheetDialog));
                tvCircuit.setOnClickListener(new AddCircuitWorkoutListener(MemberWorkoutPlanActivity.this, bottomSheetDialog));
                tvInterval.setOnClickListener(new AddIntervalWorkoutListener(MemberWorkoutPlanActivity.this, bottomSheetDialog));
            }
        });
        binding.tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The picker opens on today's date, not on selectedDate.
                final Calendar cal = Calendar.getInstance();
                int day = cal.get(Calendar.DAY_OF_MONTH);
                int month = cal.get(Calendar.MONTH);
                int year = cal.get(Calendar.YEAR);

                datePickerDialog = new DatePickerDialog(MemberWorkoutPlanActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, hence the +1. For example, month index 2 and
                        // day 5 in year Y give "Y-3-5", with no padding.
                        selectedDate = new StringBuilder().append(year).append("-").append(monthOfYear + 1).append("-").append(dayOfMonth).toString();

                        binding.tvDate.setText(selectedDate);
                        loadPlansForDate(selectedDate);
                    }
                }, year, month, day);
                datePickerDialog.show();


            }
        });

    }

    /**
     * Posts trainer, member and date, then updates the screen from the reply. A successful
     * non-empty result replaces the list, and a successful empty one shows the no-data text. A
     * failed result only hides the spinner and shows a toast, leaving whichever list or no-data
     * text was visible.
     */
    public final void loadPlansForDate(final String date) {
        JSONObject input = new JSONObject();
        try {
            input.put("trainerId", member.getId());
            input.put("userId", userId);
            input.put("date", date);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiClient.sendRequest(this, ApiEndpoints.getUserWorkoutsByDateUrl, input, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response) {

                // The JSON reply is turned back into a string so Gson can map it onto
                // MemberWorkoutPlanResponse.
                MemberWorkoutPlanResponse output = new Gson().fromJson(response.toString(), MemberWorkoutPlanResponse.class);
                if (output.isSuccess()) {
                    if (!output.getData().isEmpty()) {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.tvNoData.setVisibility(View.GONE);
                        binding.rvWorkouts.setVisibility(View.VISIBLE);
                        List<DataItem> data = output.getData();
                        // Empties the adapter's previous list object before the field is pointed
                        // at the new data. currentDate then records which date these rows belong
                        // to.
                        plansAdapter.items.clear();
                        plansAdapter.items = data;
                        plansAdapter.currentDate = date;
                        plansAdapter.notifyDataSetChanged();
                    } else {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.rvWorkouts.setVisibility(View.GONE);
                        binding.tvNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                    Toast.makeText(MemberWorkoutPlanActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                }
            }

            // The spinner, list and no-data views are hidden so no earlier date's workouts stay
            // on screen, and a message is shown.
            @Override
            public void onError(VolleyError error) {
                binding.progressBar.setVisibility(View.GONE);
                binding.rvWorkouts.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.GONE);
                Toast.makeText(MemberWorkoutPlanActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                getApplicationContext();
                SimpleDateFormat dateFormat = CommonMethods.dateFormat;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        // Other menu items are reported as not handled.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate on first display and on every return, so groups saved on the setup
        // screen appear without any result callback.
        loadPlansForDate(selectedDate);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means the subscriber methods above
        // fire only while the screen is visible. Events posted while it is stopped are not
        // delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
