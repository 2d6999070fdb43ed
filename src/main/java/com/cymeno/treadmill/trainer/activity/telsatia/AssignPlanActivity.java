/*
 * Loads the gym's workout programs each time the activity resumes and, when the adapter reports an
 * inserted item, opens a schedule dialog for that program. The program list request goes out with
 * the member's trainer and gym ids, and its reply goes to AssignPlanLoadListener, which gets this
 * activity. The dialog's date and assign buttons are handled by listener objects that also get
 * this activity, and the assign listener also gets the chosen program. The user ids from the
 * "userList" intent extra are kept in a public field.
 */
package com.cymeno.treadmill.trainer.activity.telsatia;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName.ProgramInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.network2.ApiClient;
import app.telsatia.ui.AssignPlanDateClickListener;
import app.telsatia.ui.AssignPlanLoadListener;
import app.telsatia.ui.AssignPlanSubmitClickListener;
import app.ui.adapter.workoutplan.ProgramHeaderAdapter;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.databinding.PlanScheduleDialogBinding;
import app.databinding.ProgressListBaseBinding;
import app.network2.ApiEndpoints;
import app.network2.ItemCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AssignPlanActivity extends AppCompatActivity implements ItemCallback {
    public Member member;

    /**
     * Starts as an empty list but is replaced in onCreate by the "userList" extra, and
     * getIntegerArrayListExtra returns null when that extra is missing.
     */
    public ArrayList<Integer> selectedUserIds = new ArrayList<>();

    public ApiService apiService;
    public List<List<ProgramInfo>> planGroups;
    public ProgramHeaderAdapter planAdapter;
    public ProgressListBaseBinding binding;
    public Calendar calendar;
    public int year, month, day;
    public DatePickerDialog datePicker;
    public AlertDialog dialog;
    public String searchText = "";
    public PlanScheduleDialogBinding planDialogBinding;
    public ViewGroup contentView;

    @Override
    public void onItemMoved(Object item, int position) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_assign_plan);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar keeps its up arrow but hides the title, and tapping the arrow runs the
        // normal back behaviour.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        calendar = Calendar.getInstance();

        apiService = RetrofitFactory.createApi().create(ApiService.class);
        // Must be read here, before onResume, because the program request reads the trainer and
        // gym ids from it.
        member = ApiClient.getMember(getApplicationContext());

        selectedUserIds = getIntent().getIntegerArrayListExtra("userList");


    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only on the first start, so the program list is requested
        // again each time the screen comes back to the foreground.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("trainerId", member.getId());
            jsonObject.put("gymId", member.getGymId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(AssignPlanActivity.this, ApiEndpoints.getAllGymProgramsUrl, jsonObject, new AssignPlanLoadListener(this));


    }

    @Override
    public void onItemRemoved(Object item) {

    }

    @Override
    public void onItemInserted(Object item, int position) {
        // Opens the schedule dialog for the chosen program, inflated with the content view as
        // parent for layout parameters but not attached to it, since the AlertDialog takes the
        // root.
        ProgramInfo programInfo = (ProgramInfo)item;
        contentView = (ViewGroup) findViewById(android.R.id.content);
        planDialogBinding = PlanScheduleDialogBinding.inflate(LayoutInflater.from(this), contentView, false);
        planDialogBinding.btnDate.setOnClickListener(new AssignPlanDateClickListener(this));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(planDialogBinding.getRoot());
        dialog = builder.create();
        dialog.show();

        // The assign listener gets both this activity and the program, and is attached after
        // show() to the views inside the shown dialog.
        planDialogBinding.btnAssign.setOnClickListener(new AssignPlanSubmitClickListener(this,programInfo));
    }

    @Override
    public void onItemSelected(Object item) {

    }

    @Override
    public void onItemClicked(Object item, int position) {

    }
}
