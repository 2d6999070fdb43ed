/*
 * Shows the trainer's workout plans in four groups and handles searching, creating, editing, share
 * toggles, deleting, the copy request and the schedule dialog, each server call being a JSON body
 * sent with ApiClient.sendRequest. loadWorkoutPlans fetches the plans for the member's trainer and
 * gym ids, keeps them in planData and shows them through a WorkoutPlanHeaderAdapter. The search
 * listener rebuilds the same four groups from planData, and successful delete and update replies
 * call loadWorkoutPlans again. The adapter reports taps through the ItemCallback methods, and the
 * dialog buttons come back through onClick. The dialog, editPlanBinding and selectedPlan fields
 * carry state from the code that opens a dialog to the code that handles its buttons, so each new
 * dialog replaces the one before.
 */
package com.cymeno.treadmill.trainer.activity.telsatia;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.response.Response;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName.Data;
import com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName.ProgramInfo;
import com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName.WorkoutPlanNameResponse;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import com.android.volley.VolleyError;
import com.google.gson.Gson;


import app.network2.ApiClient;
import app.telsatia.ui.AllPlanCreateListener;
import app.telsatia.ui.AllWorkoutPlanCallback;
import app.telsatia.ui.DatePickerClickListener;
import app.telsatia.ui.ProgramPlanClickListener;
import app.ui.adapter.workoutplan.WorkoutPlanHeaderAdapter;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.ResponseCallback;
import app.databinding.ListBaseBinding;
import app.databinding.PlanEditDialogBinding;
import app.databinding.PlanScheduleDialogBinding;
import app.network2.ApiEndpoints;
import app.network2.CommonMethods;
import app.network2.ItemCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the adapter's ItemCallback and as the click listener for the create, update and cancel
 * buttons of the edit dialog.
 */
public class AllWorkoutPlanActivity extends AppCompatActivity implements ItemCallback, View.OnClickListener {
    public Member member;
    /**
     * Read from the "user_id" intent extra, or -1 when the extra is absent.
     */
    public int userId;
    public ListBaseBinding binding;
    public WorkoutPlanHeaderAdapter planAdapter;
    public ApiService apiService;
    /**
     * Holds only the most recently shown dialog; onClick dismisses whatever is stored here.
     */
    public AlertDialog dialog;
    /**
     * Built once in onCreate and reused by the delete and update requests, each setting its own
     * message before show().
     */
    public ProgressDialog progressDialog;
    /**
     * Replaced each time the create or edit dialog is built; onClick reads etName and etDays from
     * the latest one.
     */
    public PlanEditDialogBinding editPlanBinding;
    public PlanScheduleDialogBinding planDialogBinding;

    /**
     * Always four lists, in the order self, gym, gym branch, global, rebuilt on each successful
     * load.
     */
    public List<List<ProgramInfo>> planGroups;
    public ViewGroup contentView;
    /**
     * Set by onItemClicked before any branch runs; updatePlan reads its id and difficulty level,
     * and the update button reads its share flags.
     */
    public ProgramInfo selectedPlan;
    /**
     * Null until the first successful load. The search listener reads its four lists, and filters
     * nothing while it is null.
     */
    public Data planData;
    /**
     * Built in the same group order as planGroups, so the adapter sees the groups at the same
     * positions whether or not a search is active.
     */
    public List<List<ProgramInfo>> searchResults;
    public Calendar calendar;
    public DatePickerDialog datePicker;
    public int pickedYear, pickedMonth;
    public String filterText = "";
    public int pickedDay;
    public static final int defaultIndex = 0;

    @Override
    public void onItemMoved(Object item, int position) {
        // The adapter's move callback sends a delete request with the trainer id and the program
        // id; the non-cancelable spinner stays up until one of the two callbacks dismisses it.
        progressDialog.setMessage("Deleting Plan");
        progressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("trainerId", member.getId());
            jsonObject.put("programId", ((ProgramInfo) item).getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(AllWorkoutPlanActivity.this, ApiEndpoints.deleteGymProgramUrl, jsonObject, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                Response deleteResponse = new Gson().fromJson(response.toString(), Response.class);
                if (progressDialog != null)
                    progressDialog.dismiss();
                // A successful delete reloads every group from the server instead of removing the
                // item locally; a failed one shows the server's own message.
                if (deleteResponse.isSuccess()) {
                    loadWorkoutPlans();
                    Toast.makeText(AllWorkoutPlanActivity.this, "Workout Plan Deleted Successfully !", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(AllWorkoutPlanActivity.this, deleteResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(VolleyError error) {
                if (progressDialog != null)
                    progressDialog.dismiss();
                error.getMessage();
                getApplicationContext();
                SimpleDateFormat dateFormat = CommonMethods.dateFormat;
                Toast.makeText(AllWorkoutPlanActivity.this, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onItemRemoved(Object item) {
        // Opens the schedule dialog for this plan; the date and assign buttons get listener
        // objects that hold this activity, and the assign listener also holds the plan.
        ProgramInfo planInfo = (ProgramInfo)item;
        // The content view is passed only as the parent for layout parameters, with attachToRoot
        // false, because the AlertDialog takes the inflated root as its view.
        contentView = (ViewGroup) findViewById(android.R.id.content);
        planDialogBinding = PlanScheduleDialogBinding.inflate(LayoutInflater.from(this), contentView, false);
        planDialogBinding.btnDate.setOnClickListener(new DatePickerClickListener(this));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(planDialogBinding.getRoot());
        dialog = builder.create();
        dialog.show();

        // Attaching the listener after show() still works, since the binding's views are the ones
        // inside the shown dialog.
        planDialogBinding.btnAssign.setOnClickListener(new ProgramPlanClickListener(this,planInfo));

    }

    @Override
    public void onItemInserted(Object item, int position) {

    }

    @Override
    public void onItemSelected(Object item) {
        // Shows the list's progress bar and sends trainer, gym and program ids to the copy
        // endpoint; AllWorkoutPlanCallback gets this activity, and nothing in this method hides
        // the bar again.
        binding.progressBar.setVisibility(View.VISIBLE);
         ProgramInfo planInfo = (ProgramInfo) item;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("trainerId", member.getId());
            jsonObject.put("gymId", member.getGymId());
            jsonObject.put("programId", planInfo.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(AllWorkoutPlanActivity.this, ApiEndpoints.copyGymProgramUrl, jsonObject, new AllWorkoutPlanCallback(this));
    }




    /**
     * Both ids come from member, so member must be set first; onCreate reads it before the first
     * call.
     */
    public final void loadWorkoutPlans() {

        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("trainerId", member.getId());
            jsonObject.put("gymId", member.getGymId());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(AllWorkoutPlanActivity.this, ApiEndpoints.getAllGymProgramsUrl, jsonObject, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                WorkoutPlanNameResponse dr = new Gson().fromJson(response.toString(), WorkoutPlanNameResponse.class);
                // On success the progress bar is hidden and planData is replaced; when the server
                // reports failure only a toast with its message is shown, and the bar and planData
                // keep their previous state.
                if (dr.isSuccess()) {
                    binding.progressBar.setVisibility(View.GONE);
                    planData = dr.getData();
                    // The group order here must match the order the search listener uses when it
                    // builds searchResults.
                    planGroups = new ArrayList<>();
                    planGroups.add(planData.getSelf());
                    planGroups.add(planData.getGym());
                    planGroups.add(planData.getGymBranch());
                    planGroups.add(planData.getGlobal());
                    // A new adapter and a new layout manager are set on every load, so the list is
                    // rebuilt from scratch and starts again from the top.
                    planAdapter = new WorkoutPlanHeaderAdapter(planGroups, AllWorkoutPlanActivity.this, AllWorkoutPlanActivity.this);
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    binding.recyclerView.setAdapter(planAdapter);
                } else
                    Toast.makeText(AllWorkoutPlanActivity.this, "" + dr.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(VolleyError error) {
                // A network or parse error from the request hides the bar and shows a generic
                // toast; planData keeps its previous value, so search still works on the last
                // loaded data.
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(AllWorkoutPlanActivity.this, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                getApplicationContext();
                SimpleDateFormat dateFormat = CommonMethods.dateFormat;
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_workout_plan);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Holds the moment the activity was created.
        calendar = Calendar.getInstance();

        apiService = RetrofitFactory.createApi().create(ApiService.class);
        member = ApiClient.getMember(getApplicationContext());
        userId = getIntent().getIntExtra("user_id", -1);
        // Built before any request can run; setCancelable(false) keeps the back key from closing
        // it while a delete or update is pending.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // Opens the edit dialog for a new plan; only the create and cancel buttons get listeners
        // on this path, so the update button does nothing here.
        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                contentView = (ViewGroup) findViewById(android.R.id.content);
                editPlanBinding = PlanEditDialogBinding.inflate(LayoutInflater.from(AllWorkoutPlanActivity.this), contentView, false);
                editPlanBinding.btnCreate.setOnClickListener(AllWorkoutPlanActivity.this);
                editPlanBinding.btnCancel.setOnClickListener(AllWorkoutPlanActivity.this);
                AlertDialog.Builder builder = new AlertDialog.Builder(AllWorkoutPlanActivity.this);
                builder.setView(editPlanBinding.getRoot());
                dialog = builder.create();
                dialog.show();
            }
        });

        // Runs after member is read, since the request needs its ids; the search listener set
        // below is attached before the reply arrives and ignores queries until planData is filled.
        loadWorkoutPlans();

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Shows the search field already expanded instead of as a collapsed icon, and the max
        // width lets it take the full available width.
        binding.searchView.onActionViewExpanded();
        binding.searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        binding.searchView.setMaxWidth(Integer.MAX_VALUE);

        // Both callbacks filter the full planData each time, not the list on screen, so shortening
        // a query widens the results again; typing "run" and then deleting back to "ru" filters
        // all four source lists afresh. Returning false leaves SearchView's default handling in
        // place.
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (planData == null)
                    return false;
                searchResults = new ArrayList<>();

                searchResults.add(filterPrograms(query, planData.getSelf()));
                searchResults.add(filterPrograms(query, planData.getGym()));
                searchResults.add(filterPrograms(query, planData.getGymBranch()));
                searchResults.add(filterPrograms(query, planData.getGlobal()));
                planAdapter = new WorkoutPlanHeaderAdapter(searchResults, AllWorkoutPlanActivity.this, AllWorkoutPlanActivity.this);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                binding.recyclerView.setAdapter(planAdapter);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                if (planData == null)
                    return false;
                searchResults = new ArrayList<>();

                searchResults.add(filterPrograms(query, planData.getSelf()));
                searchResults.add(filterPrograms(query, planData.getGym()));
                searchResults.add(filterPrograms(query, planData.getGymBranch()));
                searchResults.add(filterPrograms(query, planData.getGlobal()));
                planAdapter = new WorkoutPlanHeaderAdapter(searchResults, AllWorkoutPlanActivity.this, AllWorkoutPlanActivity.this);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                binding.recyclerView.setAdapter(planAdapter);

                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home arrow is handled: it closes the activity, running any
        // shared-element return transition, and returns true; other items return false.
        switch (item.getItemId()) {
            case android.R.id.home:
                supportFinishAfterTransition();
                return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns the same list object when the query is empty, so clearing the search shows the
     * groups from planData unchanged. Otherwise it builds a new list of the programs whose name
     * contains the query, ignoring case; "RUN" matches "Morning run" because both sides are
     * lowercased before the contains check.
     */
    public List<ProgramInfo> filterPrograms(String query, List<ProgramInfo> programs) {
        if (!query.isEmpty()) {
            List<ProgramInfo> filterList = new ArrayList<>();
            for (ProgramInfo program : programs) {
                if (program.getName().toLowerCase().contains(query.toLowerCase()) || program.getName().contains(query)) {
                    filterList.add(program);
                }
            }
            return filterList;
        } else {
            return programs;
        }
    }

    @Override
    public void onClick(View v) {
        // Each button dismisses the current dialog first, so when the day count fails to parse the
        // dialog is already closed by the time the toast appears.
        switch (v.getId()) {
            case R.id.btnCancel:
                dialog.dismiss();
                break;
            case R.id.btnUpdate:
                dialog.dismiss();
                // Keeps the plan's three share flags, and the name field fills both description
                // and name. etDays must hold an integer, or a toast is shown and nothing is sent.
                int days;
                try {
                    days = Integer.parseInt(editPlanBinding.etDays.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(AllWorkoutPlanActivity.this, "Enter Valid Input", Toast.LENGTH_SHORT).show();
                    break;
                }
                updatePlan(selectedPlan.getIsGymShare(), selectedPlan.getIsGlobalShare(), selectedPlan.getIsGymBranchShare(), editPlanBinding.etName.getText().toString(), days, editPlanBinding.etName.getText().toString());
                break;
            // Sends the name field as both name and description, with a fixed difficulty level of
            // 3. Days "5" sends noOfDays 5; days "five" throws NumberFormatException, shows the
            // toast and breaks before any request is sent.
            case R.id.btnCreate:
                dialog.dismiss();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("trainerId", member.getId());
                    jsonObject.put("gymId", member.getGymId());
                    jsonObject.put("name", editPlanBinding.etName.getText().toString());
                    jsonObject.put("description", editPlanBinding.etName.getText().toString());
                    jsonObject.put("noOfDays", Integer.parseInt(editPlanBinding.etDays.getText().toString()));
                    jsonObject.put("difficultyLevel", 3);
                } catch (NumberFormatException e) {
                    Toast.makeText(AllWorkoutPlanActivity.this, "Enter Valid Input", Toast.LENGTH_SHORT).show();
                    break;
                } catch (JSONException e) {
                    // A JSONException is only printed, and the request below is still sent with
                    // whatever was put so far.
                    e.printStackTrace();
                }
                ApiClient.sendRequest(AllWorkoutPlanActivity.this, ApiEndpoints.createGymProgramUrl, jsonObject, new AllPlanCreateListener(this));
                break;
        }
    }


    // -1 opens the edit dialog; 1, 2 and 3 toggle gym, global and gym-branch sharing.
    @Override
    public void onItemClicked(Object item, int position) {
        // selectedPlan is set before any branch, so updatePlan and the update button always see
        // the item that was clicked last; positions other than -1, 1, 2 and 3 do nothing else.
        ProgramInfo programInfo = (ProgramInfo) item;
        selectedPlan = programInfo;
        Integer isGym, isBranch, isGlobal;
        String description, name;
        int noOfDay;
        // Reuses the create dialog layout with create hidden and update shown, prefilled from the
        // plan; the "" + prefix turns the name and day count into strings.
        if (position == -1) {
            contentView = (ViewGroup) findViewById(android.R.id.content);
            editPlanBinding = PlanEditDialogBinding.inflate(LayoutInflater.from(AllWorkoutPlanActivity.this), contentView, false);
            selectedPlan = programInfo;
            editPlanBinding.btnCreate.setVisibility(View.GONE);
            editPlanBinding.btnUpdate.setVisibility(View.VISIBLE);
            editPlanBinding.btnCancel.setOnClickListener(AllWorkoutPlanActivity.this);
            editPlanBinding.btnUpdate.setOnClickListener(AllWorkoutPlanActivity.this);
            editPlanBinding.etName.setText("" + programInfo.getName());
            editPlanBinding.etDays.setText("" + programInfo.getNoOfDays());
            AlertDialog.Builder builder = new AlertDialog.Builder(AllWorkoutPlanActivity.this);
            builder.setView(editPlanBinding.getRoot());
            dialog = builder.create();
            dialog.show();
        } else if (position == 1) {
            // Any nonzero gym flag counts as on and is sent back as 0, and a zero flag is sent as
            // 1; the other two flags, the description, the day count and the name are resent
            // unchanged. Gym 1, global 0, branch 1 sends the flags (0, 0, 1).
            if (!(programInfo.getIsGymShare() == 0)) {
                isGym = 0;
                isGlobal = programInfo.getIsGlobalShare();
                isBranch = programInfo.getIsGymBranchShare();
                description = programInfo.getDescription();
                noOfDay = programInfo.getNoOfDays();
                name = programInfo.getName();
            } else {
                updatePlan(1, programInfo.getIsGlobalShare(), programInfo.getIsGymBranchShare(), programInfo.getDescription(), programInfo.getNoOfDays(), programInfo.getName());
                return;
            }

            updatePlan(isGym, isGlobal, isBranch, description, noOfDay, name);

        } else if (position == 2) {

            // The same toggle applied to the global flag: gym 1, global 0, branch 1 sends (1, 1,
            // 1).
            if (!(programInfo.getIsGlobalShare() == 0)) {
                isGym = programInfo.getIsGymShare();
                isGlobal = 0;
                isBranch = programInfo.getIsGymBranchShare();
                description = programInfo.getDescription();
                noOfDay = programInfo.getNoOfDays();
                name = programInfo.getName();
            } else {
                isGlobal = 1;
                updatePlan(programInfo.getIsGymShare(), isGlobal, programInfo.getIsGymBranchShare(), programInfo.getDescription(), programInfo.getNoOfDays(), programInfo.getName());
                return;
            }
            updatePlan(isGym, isGlobal, isBranch, description, noOfDay, name);
        } else if (position == 3) {
            // The same toggle applied to the gym-branch flag: gym 1, global 0, branch 1 sends (1,
            // 0, 0).
            if (!(programInfo.getIsGymBranchShare() == 0)) {
                isGym = programInfo.getIsGymShare();
                isGlobal = programInfo.getIsGlobalShare();
                isBranch = 0;
                description = programInfo.getDescription();
                noOfDay = programInfo.getNoOfDays();
                name = programInfo.getName();
            } else {
                isBranch = 1;
                updatePlan(programInfo.getIsGymShare(), programInfo.getIsGlobalShare(), isBranch, programInfo.getDescription(), programInfo.getNoOfDays(), programInfo.getName());
                return;
            }
            updatePlan(isGym, isGlobal, isBranch, description, noOfDay, name);
        }
    }

    /**
     * The flags are, in order, gym share, global share and gym-branch share. Id and difficulty
     * level come from selectedPlan.
     */
    public final void updatePlan(Integer isGym, Integer isGlobal, Integer isBranch, String description, int noOfDays, String name) {
        // Trainer and gym ids come from member; every field of the plan is sent, so a caller
        // changing one flag must pass the current values of the others.
        progressDialog.setMessage("Updating Plan");
        progressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("trainerId", member.getId());
            jsonObject.put("gymId", member.getGymId());
            jsonObject.put("id", selectedPlan.getId());
            jsonObject.put("name", name);
            jsonObject.put("description", description);
            jsonObject.put("noOfDays", noOfDays);
            jsonObject.put("difficultyLevel", selectedPlan.getDifficultyLevel());
            jsonObject.put("isGymShare", isGym);
            jsonObject.put("isGlobalShare", isGlobal);
            jsonObject.put("isGymBranchShare", isBranch);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiClient.sendRequest(AllWorkoutPlanActivity.this, ApiEndpoints.updateGymProgramUrl, jsonObject, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                Response updateResponse = new Gson().fromJson(response.toString(), Response.class);
                if (progressDialog != null)
                    progressDialog.dismiss();
                // On success the whole list is reloaded, so the toggled flags show as the server
                // now has them; on failure a generic toast is shown, not the server's message.
                if (updateResponse.isSuccess()) {
                    loadWorkoutPlans();
                } else {
                    Toast.makeText(AllWorkoutPlanActivity.this, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(VolleyError error) {

                if (progressDialog != null)
                    progressDialog.dismiss();
                Toast.makeText(AllWorkoutPlanActivity.this, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
