/*
 * Lets a trainer pick one of the nutrition plans and assign it to the members whose ids come with
 * the launching intent. onCreate loads the member and those ids, and every onResume clears
 * planGroups and requests all plans, with the response handled by NutritionPlanNameCallback.
 * Choosing a plan opens a fullscreen date dialog whose confirm button carries an
 * AssignPlanClickListener for that plan, while diet types are fetched through MealTypesCallback.
 */
package com.cymeno.treadmill.trainer.activity.nutritioncard;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.network2.ApiClient;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.nutritionplan.assign.MealItem;
import com.cymeno.treadmill.trainer.model.nutritionplan.create.NutritionInfo;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import app.databinding.RepeatDateBindingBase;
import app.databinding.WorkoutListBaseBinding;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.nutrition.ui.AssignPlanClickListener;
import app.nutrition.ui.StartDateClickListener;
import app.nutrition.ui.MealTypeAdapter;
import app.nutrition.ui.MealTypesCallback;
import app.nutrition.ui.NutritionPlanNameCallback;
import app.nutrition.ui.PlanSectionAdapter;
import app.network2.ApiEndpoints;
import app.network2.ItemCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists plans so one can be assigned to the members whose ids arrive in the "userList" extra. Of
 * the ItemCallback methods, only onItemInserted does any work.
 */
public class AssignNutritionPlanActivity extends AppCompatActivity implements ItemCallback {

    public WorkoutListBaseBinding binding;
    public Calendar calendar;
    public int startYear,startMonth,startDay;
    public DatePickerDialog datePicker;
    public ApiService apiService;
    public Member member;
    /**
     * Reused across resumes and emptied before each fetch.
     */
    public List<List<NutritionInfo>> planGroups = new ArrayList<>();
    public PlanSectionAdapter planAdapter;
    public RepeatDateBindingBase startDateBinding;
    public MealTypeAdapter listAdapter;
    /**
     * Replaced in onCreate by the intent extra; Android returns null there when the extra is
     * missing, so this empty default does not survive onCreate.
     */
    public ArrayList<Integer> userIds = new ArrayList<>();
    public List<MealItem> mealItems = new ArrayList<>();
    public String searchText="";
    public AlertDialog dialog;
    public ViewGroup contentView;

    @Override
    public void onItemSelected(Object item) {

    }

    @Override
    public void onItemInserted(Object object, int position) {
        NutritionInfo plan = (NutritionInfo) object;
        contentView = (ViewGroup) findViewById(android.R.id.content);
        // Only the date section of the layout is shown. The confirm button starts hidden but gets
        // an AssignPlanClickListener for this plan after the dialog is shown.
        startDateBinding = RepeatDateBindingBase.inflate(LayoutInflater.from(this), contentView, false);
        startDateBinding.dateLayout.setVisibility(View.VISIBLE);
        startDateBinding.repeatLayout.setVisibility(View.GONE);
        startDateBinding.dayLayout.setVisibility(View.GONE);
        startDateBinding.confirmButton.setVisibility(View.GONE);

        // The date button opens a picker through a StartDateClickListener that receives this
        // activity.
        startDateBinding.dateButton.setOnClickListener(new StartDateClickListener(this));

        AlertDialog.Builder builder = new AlertDialog.Builder(this,android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        builder.setView(startDateBinding.getRoot());
        dialog = builder.create();
        dialog.show();

        startDateBinding.confirmButton.setOnClickListener(new AssignPlanClickListener(this,plan));
        ApiClient.sendRequest(this, ApiEndpoints.getDietTypesUrl, null, new MealTypesCallback(AssignNutritionPlanActivity.this));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Emptied before each request, so returning to this screen starts from an empty list
        // rather than the previous one.
        planGroups.clear();
        JSONObject param = new JSONObject();
        try {
            // member is set in onCreate, which Android always runs before the first onResume, so
            // it is available here.
            param.put("trainerId",member.getId());
            param.put("gymId",member.getGymId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiClient.sendRequest(this, ApiEndpoints.getAllNutritionProgramsUrl, param, new NutritionPlanNameCallback(AssignNutritionPlanActivity.this));
    }

    @Override
    public void onItemRemoved(Object object) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_assign_nutrition_plan);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // The title is hidden, and the navigation icon calls onBackPressed, which by default
        // finishes the activity as the Back key would.
        actionBar.setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        calendar = Calendar.getInstance();
        apiService = RetrofitFactory.createApi().create(ApiService.class);
        member = ApiClient.getMember(getApplicationContext());
        userIds = getIntent().getIntegerArrayListExtra("userList");

    }

    @Override
    public void onItemClicked(Object item, int type) {

    }

    @Override
    public void onItemMoved(Object item, int position) {

    }
}
