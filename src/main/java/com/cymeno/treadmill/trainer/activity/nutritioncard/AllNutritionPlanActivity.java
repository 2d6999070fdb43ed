/*
 * Shows a trainer's nutrition plans in four sections (own, gym, gym branch, global) and handles
 * creating, editing, copying, deleting and sharing them, plus toggling their sharing flags.
 * Requests go through ApiClient.sendRequest, most with a JSON body carrying the logged-in member's
 * ids. updatePlan and the delete path reload every section through fetchPlans when they succeed.
 * fetchPlans keeps the last response in nutritionData, and the search listeners filter that
 * response into fresh adapters. The create and edit dialogs share dialog, dialogBinding and
 * selectedPlan with onClick, so a dialog must be open before its buttons are handled.
 */
package com.cymeno.treadmill.trainer.activity.nutritioncard;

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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import app.network2.ApiClient;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.nutritionplan.NutritionPlanNameResponse;
import com.cymeno.treadmill.trainer.model.nutritionplan.assign.MealItem;
import com.cymeno.treadmill.trainer.model.nutritionplan.create.DataNutrition;
import com.cymeno.treadmill.trainer.model.nutritionplan.create.NutritionInfo;
import com.cymeno.treadmill.trainer.model.response.Response;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.google.gson.Gson;
import app.network2.ResponseCallback;
import app.databinding.BaseWeeklyPlanBinding;
import app.databinding.PlanEditDialogBinding;
import app.databinding.RepeatDateBindingBase;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.nutrition.ui.AllNutritionPlanCallback;
import app.nutrition.ui.DietTypesCallback;
import app.nutrition.ui.AllPlanSectionAdapter;
import app.nutrition.ui.CreatePlanCallback;
import app.nutrition.ui.DatePickerClickListener;
import app.nutrition.ui.MealTypeAdapter;
import app.nutrition.ui.SharePlanClickListener;
import app.network2.ApiEndpoints;
import app.network2.ItemCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the View.OnClickListener for the dialog buttons and as the ItemCallback passed twice to
 * each AllPlanSectionAdapter, as its second and third constructor arguments; each item callback
 * casts its item to NutritionInfo.
 */
public class AllNutritionPlanActivity extends AppCompatActivity implements View.OnClickListener, ItemCallback {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The four sections in the fixed order self, gym, gym branch, global, rebuilt on each
     * successful fetch; filteredGroups is built in the same order.
     */
    public List<List<NutritionInfo>> planGroups;
    public AllPlanSectionAdapter adapter;
    public List<List<NutritionInfo>> filteredGroups;
    public String searchText="";
    public ApiService apiService;
    public Member member;
    public Calendar calendar;
    public int startYear,startMonth,startDay;
    public DatePickerDialog datePicker;
    /**
     * Holds whichever dialog was shown last; onClick dismisses this one, so the pressed button
     * must belong to the current dialog.
     */
    public AlertDialog dialog;
    /**
     * Last successful fetch result, and the source the search filters start from; it stays null
     * until the first fetch succeeds.
     */
    public DataNutrition nutritionData;
    public ViewGroup contentView;
    /**
     * Binding of whichever create or edit dialog was opened last; onClick reads the name and days
     * fields from it.
     */
    public PlanEditDialogBinding dialogBinding;
    /**
     * Created once in onCreate and reused by updatePlan and onItemMoved, which only change its
     * message before showing it.
     */
    public ProgressDialog progressDialog;
    /**
     * Plan last chosen in onItemClicked; updatePlan takes its id, name, description and day count
     * from here, so it must be set before updatePlan runs.
     */
    public NutritionInfo selectedPlan;


    public RepeatDateBindingBase startDateBinding;
    public MealTypeAdapter listAdapter;
    public List<MealItem> mealItems = new ArrayList<>();
    public BaseWeeklyPlanBinding activityBinding;
    @Override
    public void onItemSelected(Object item) {
        // Asks the server to copy the chosen plan for this trainer and gym. The progress bar
        // turned on here is not turned off in this method; the response goes to an
        // AllNutritionPlanCallback built with this activity.
        activityBinding.progressBar.setVisibility(View.VISIBLE);
        NutritionInfo plan = (NutritionInfo) item;
        JSONObject params = new JSONObject();
        try {
            params.put("trainerId",member.getId());
            params.put("gymId",member.getGymId());
            params.put("programId",plan.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(this, ApiEndpoints.copyNutritionProgramUrl, params, new AllNutritionPlanCallback(AllNutritionPlanActivity.this));

    }

    @Override
    public void onItemClicked(Object item, int type) {
        NutritionInfo plan = (NutritionInfo) item;
        // Stored first because updatePlan reads the plan from this field, not from its arguments.
        selectedPlan = plan;
        // -1 opens the edit dialog; 1, 2 and 3 toggle gym, global and gym-branch sharing
        if(type==-1){
            contentView = (ViewGroup) findViewById(android.R.id.content);
            dialogBinding = PlanEditDialogBinding.inflate(LayoutInflater.from(AllNutritionPlanActivity.this), contentView, false);
            selectedPlan = plan;
            dialogBinding.btnCreate.setVisibility(View.GONE);
            dialogBinding.btnUpdate.setVisibility(View.VISIBLE);
            dialogBinding.btnCancel.setOnClickListener(this);
            dialogBinding.btnUpdate.setOnClickListener(this);
            dialogBinding.etName.setText(""+ plan.getName());
            // The "" prefix hands setText a string form of the day count.
            dialogBinding.etDays.setText(""+plan.getNoOfDays());
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(dialogBinding.getRoot());
            dialog = builder.create();
            dialog.show();
        }else{
            if(type==1) {
                // Example: flags gym 0, global 1, branch 0 with type 1 call updatePlan(1, 1, 0);
                // only the flag for the clicked type flips, and the other two are passed through
                // unchanged.
                if(plan.getIsGymShare()==0)
                    updatePlan(1,plan.getIsGlobalShare(),plan.getIsGymBranchShare());
                else
                    updatePlan(0,plan.getIsGlobalShare(),plan.getIsGymBranchShare());
            }
            else if(type==2){
                if(plan.getIsGlobalShare()==0)
                    updatePlan(plan.getIsGymShare(),1,plan.getIsGymBranchShare());
                else
                updatePlan(plan.getIsGymShare(),0,plan.getIsGymBranchShare());
            }
            else if(type==3){
                if(plan.getIsGymBranchShare()==0)
                    updatePlan(plan.getIsGymShare(),plan.getIsGlobalShare(),1);
                else
                    updatePlan(plan.getIsGymShare(),plan.getIsGlobalShare(),0);
            }

        }
    }

    @Override
    public void onItemInserted(Object item, int position) {

    }

    /**
     * Reloads every plan for this trainer and gym and rebuilds the list from scratch. The progress
     * bar is hidden once the request ends, and a failure shows a message.
     */
    public final void fetchPlans() {
        // A JSONException only prints its trace, so the request is still sent with whatever keys
        // were already put.
        JSONObject params = new JSONObject();
        try {
            params.put("trainerId",member.getId());
            params.put("gymId",member.getGymId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(this, ApiEndpoints.getAllNutritionProgramsUrl, params, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // The whole response is parsed with Gson, and the progress bar is hidden whether
                // or not the server reports success.
                NutritionPlanNameResponse planResponse = new Gson().fromJson(response.toString(),NutritionPlanNameResponse.class);
                activityBinding.progressBar.setVisibility(View.GONE);
                if (planResponse.isSuccess()) {
                    DataNutrition data = planResponse.getData();
                    nutritionData = data;
                    // A new list and a new adapter are made each time, so any search filter
                    // applied before is dropped and the full sections show.
                    planGroups = new ArrayList<>();
                    planGroups.add(data.getSelf());
                    planGroups.add(data.getGym());
                    planGroups.add(data.getGymBranch());
                    planGroups.add(data.getGlobal());
                    adapter = new AllPlanSectionAdapter(planGroups,AllNutritionPlanActivity.this,AllNutritionPlanActivity.this);

                    activityBinding.weeklyList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    activityBinding.weeklyList.setAdapter(adapter);
                } else {
                    Toast.makeText(AllNutritionPlanActivity.this,""+planResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.getMessage();
                getApplicationContext();
                // On a network failure the list is left as it was; only the bar is hidden and a
                // generic message shown.
                activityBinding.progressBar.setVisibility(View.GONE);
                Toast.makeText(AllNutritionPlanActivity.this,"Something Went Wrong!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before fetchPlans runs, since its callbacks use the progress bar
        // and the list from it.
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_all_nutrition_plan);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        apiService = RetrofitFactory.createApi().create(ApiService.class);
        // member is read here, before fetchPlans below puts its id and gym id into the request.
        member = ApiClient.getMember(getApplicationContext());
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        calendar = Calendar.getInstance();

        // Tapping this view opens a blank plan dialog for creating a plan, with its create and
        // cancel buttons routed to onClick.
        activityBinding.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentView = (ViewGroup) findViewById(android.R.id.content);
                dialogBinding = PlanEditDialogBinding.inflate(LayoutInflater.from(AllNutritionPlanActivity.this), contentView, false);

                dialogBinding.btnCreate.setOnClickListener(AllNutritionPlanActivity.this);
                dialogBinding.btnCancel.setOnClickListener(AllNutritionPlanActivity.this);
                AlertDialog.Builder builder = new AlertDialog.Builder(AllNutritionPlanActivity.this);
                builder.setView(dialogBinding.getRoot());
                dialog = builder.create();
                dialog.show();
            }
        });
        fetchPlans();

        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Expanded from the start and given unlimited width, so the search field shows in full
        // rather than as an icon.
        activityBinding.searchView.onActionViewExpanded();
        activityBinding.searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));
        activityBinding.searchView.setMaxWidth(Integer.MAX_VALUE);
         activityBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Both listeners filter the four sections from nutritionData (once loaded) in planGroups order and
            // swap in a new adapter. Returning false leaves the SearchView's default handling in
            // place.
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (nutritionData == null)
                    return false;
                // Example: the query "keto" keeps, in each section, only the plans whose name
                // contains it in any letter case; an empty query restores the sections unfiltered.
                filteredGroups = new ArrayList<>();
                filteredGroups.add(filterPlans(query,nutritionData.getSelf()));
                filteredGroups.add(filterPlans(query,nutritionData.getGym()));
                filteredGroups.add(filterPlans(query,nutritionData.getGymBranch()));
                filteredGroups.add(filterPlans(query,nutritionData.getGlobal()));
                adapter = new AllPlanSectionAdapter(filteredGroups,AllNutritionPlanActivity.this,AllNutritionPlanActivity.this);
                activityBinding.weeklyList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                activityBinding.weeklyList.setAdapter(adapter);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (nutritionData == null)
                    return false;
                // Runs on every keystroke, so clearing the field brings back all four sections at
                // once.
                filteredGroups = new ArrayList<>();
                filteredGroups.add(filterPlans(newText,nutritionData.getSelf()));
                filteredGroups.add(filterPlans(newText,nutritionData.getGym()));
                filteredGroups.add(filterPlans(newText,nutritionData.getGymBranch()));
                filteredGroups.add(filterPlans(newText,nutritionData.getGlobal()));
                adapter = new AllPlanSectionAdapter(filteredGroups,AllNutritionPlanActivity.this,AllNutritionPlanActivity.this);
                activityBinding.weeklyList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                activityBinding.weeklyList.setAdapter(adapter);
                return false;
            }
        });



    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only Up/Home is handled; any other item returns false and is left to default handling.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Closes the activity, running any shared-element exit transition first.
                supportFinishAfterTransition();
                return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onItemRemoved(Object object) {
        // Opens a fullscreen dialog for the given plan in which only the date section is visible.
        // Its date button opens a picker through DatePickerClickListener, and diet types are
        // requested at the same time.
        NutritionInfo plan = (NutritionInfo) object;
        contentView = (ViewGroup) findViewById(android.R.id.content);
        startDateBinding = RepeatDateBindingBase.inflate(LayoutInflater.from(this), contentView, false);
        startDateBinding.dateLayout.setVisibility(View.VISIBLE);
        startDateBinding.repeatLayout.setVisibility(View.GONE);
        startDateBinding.dayLayout.setVisibility(View.GONE);
        // The confirm button starts hidden here, yet it already receives a SharePlanClickListener
        // bound to this plan a few lines below.
        startDateBinding.confirmButton.setVisibility(View.GONE);

        startDateBinding.dateButton.setOnClickListener(new DatePickerClickListener(this));

        AlertDialog.Builder builder = new AlertDialog.Builder(this,android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        builder.setView(startDateBinding.getRoot());
        dialog = builder.create();
        dialog.show();

        startDateBinding.confirmButton.setOnClickListener(new SharePlanClickListener(this,plan));

        // Diet types are requested with a null body, and the response goes to a DietTypesCallback
        // built with this activity.
        ApiClient.sendRequest(this, ApiEndpoints.getDietTypesUrl, null, new DietTypesCallback(this));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCreate:
                // The dialog closes before the input is checked, so a rejected entry has to be
                // typed again in a new dialog.
                dialog.dismiss();
                // A plan needs a non-empty name and a non-zero day count. A days field that is not
                // an integer shows the same toast.
                int days;
                try {
                    days = Integer.parseInt(dialogBinding.etDays.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(this,"Enter Valid Input",Toast.LENGTH_SHORT).show();
                    break;
                }
                // Example: name "Keto" with days "0" is rejected; name "Keto" with days "7" sends
                // a create request. Only zero is rejected here, so a count such as -3 passes.
                if(!dialogBinding.etName.getText().toString().isEmpty()&&days!=0){
                    JSONObject params = new JSONObject();
                    try {
                        params.put("trainerId",member.getId());
                        params.put("gymId",member.getGymId());
                        params.put("name",dialogBinding.etName.getText().toString());
                        // The name is sent as the description too, as it is in the edit path.
                        params.put("description",dialogBinding.etName.getText().toString());
                        params.put("noOfDays", days);
                        params.put("image", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The response goes to a CreatePlanCallback built with this activity; this
                    // method does not reload the list itself.
                    ApiClient.sendRequest(this, ApiEndpoints.createNutritionProgramUrl, params, new CreatePlanCallback(AllNutritionPlanActivity.this));

                }else{
                    Toast.makeText(this,"Enter Valid Input",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btnCancel:
                dialog.dismiss();
                break;
            case R.id.btnUpdate:
                dialog.dismiss();
                // The edit is written into selectedPlan itself, and its current sharing flags are
                // sent unchanged. A days field that is not an integer shows a toast instead.
                int noOfDays;
                try {
                    noOfDays = Integer.parseInt(dialogBinding.etDays.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(this,"Enter Valid Input",Toast.LENGTH_SHORT).show();
                    break;
                }
                // No empty-name check is made here, unlike btnCreate, and selectedPlan keeps the
                // new values even if the update request then fails.
                selectedPlan.setName(dialogBinding.etName.getText().toString());
                selectedPlan.setDescription(dialogBinding.etName.getText().toString());
                selectedPlan.setNoOfDays(noOfDays);
                updatePlan(selectedPlan.getIsGymShare(),selectedPlan.getIsGlobalShare(),selectedPlan.getIsGymBranchShare());
                break;
        }
    }

    /**
     * Returns the given list itself when the query is empty. Otherwise it returns a new list of
     * the plans whose name contains the query, with both sides lowercased; for example, the query
     * "LOW" keeps "Low Carb".
     */
    public List<NutritionInfo> filterPlans(String query,
                                           List<NutritionInfo> list) {
        if (!query.isEmpty()) {
            ArrayList<NutritionInfo> filteredList = new ArrayList<>();
            for (NutritionInfo plan : list) {
                if (plan.getName().toLowerCase().contains(query.toLowerCase()) || plan.getName().contains(query)) {
                    filteredList.add(plan);
                }
            }
            return filteredList;
        }
        return list;
    }

    public final void updatePlan(Integer gym,Integer global,Integer gymBranch) {
        // The progress dialog cannot be cancelled (set in onCreate), so it blocks the screen until
        // one of the callbacks below dismisses it.
        progressDialog.setMessage("Updating Plan");
        progressDialog.show();
        JSONObject params = new JSONObject();
        try {
            params.put("trainerId",member.getId());
            params.put("gymId",member.getGymId());
            // Every plan field comes from selectedPlan; only the three sharing flags come from the
            // arguments.
            params.put("id",selectedPlan.getId());
            params.put("name",selectedPlan.getName());
            params.put("description",selectedPlan.getDescription());
            params.put("noOfDays",selectedPlan.getNoOfDays());
            // A fixed difficulty level of 3 is sent with every update.
            params.put("difficultyLevel", 3);
            params.put("isGymShare",gym);
            params.put("isGlobalShare",global);
            params.put("isGymBranchShare",gymBranch);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiClient.sendRequest(this, ApiEndpoints.updateNutritionProgramUrl, params, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                Response addResponse = new Gson().fromJson(response.toString(),Response.class);
                if (progressDialog != null)
                    progressDialog.dismiss();
                if (addResponse.isSuccess()) {
                    // A successful update reloads all sections from the server rather than
                    // patching the local plan.
                    fetchPlans();
                } else {
                    Toast.makeText(AllNutritionPlanActivity.this,"Something Went Wrong!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(VolleyError error) {
                if (progressDialog != null)
                    progressDialog.dismiss();
                Toast.makeText(AllNutritionPlanActivity.this,error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    @Override
    public void onItemMoved(Object item, int position) {
        // Deletes the plan on the server, sending only the trainer id and program id, with no gym
        // id.
        progressDialog.setMessage("Deleting Plan");
        progressDialog.show();
        NutritionInfo programData = (NutritionInfo) item;
        JSONObject params = new JSONObject();
        try {
            params.put("trainerId",member.getId());
            params.put("programId",programData.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(this, ApiEndpoints.deleteNutritionProgramUrl, params, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                Response deleteResponse = new Gson().fromJson(response.toString(), Response.class);
                if (progressDialog != null)
                    progressDialog.dismiss();
                if (deleteResponse.isSuccess()) {

                    // A successful delete reloads every section, so the removed plan disappears
                    // once the new list arrives.
                    fetchPlans();
                    Toast.makeText(AllNutritionPlanActivity.this, "Workout Plan Deleted Successfully !", Toast.LENGTH_SHORT).show();
                } else {

                    // When the server refuses the delete, its own message is shown.
                    Toast.makeText(AllNutritionPlanActivity.this, deleteResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(VolleyError error) {
                getApplicationContext();
                if (progressDialog != null)
                    progressDialog.dismiss();
                Toast.makeText(AllNutritionPlanActivity.this,"Something Went Wrong!", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
