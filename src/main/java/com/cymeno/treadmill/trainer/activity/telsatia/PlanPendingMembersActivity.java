/*
 * Lists a trainer's members for one of three list types, chosen by the "type" intent extra, and
 * leads from that list to plan screens. onCreate stores the type in the static listType, loads the
 * trainer Member through ApiClient.getMember and wires three buttons. Each onResume then resets
 * the selection and button visibility and posts one request for the type's member list, passing
 * the reply to a handler class constructed with this activity. The done button reads the public
 * fields members and selectedMembers, collects the ids marked true and passes them as "userList"
 * to an assignment screen. onResume depends on binding and trainer, which onCreate sets; Android's
 * lifecycle runs onCreate first.
 */
package com.cymeno.treadmill.trainer.activity.telsatia;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.fitnesstest.FitnessTestPlanNameActivity;
import com.cymeno.treadmill.trainer.activity.nutritioncard.AllNutritionPlanActivity;
import com.cymeno.treadmill.trainer.activity.nutritioncard.AssignNutritionPlanActivity;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.model.workoutcardhome.PlanPendingMember;

import app.databinding.AbstractWorkoutDoneBinding;
import app.databinding.PlanEditDialogBinding;
import app.network2.ApiClient;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.telsatia.ui.CreatePlanClickListener;
import app.telsatia.ui.DismissClickListener;
import app.telsatia.ui.PendingMembersLoadCallback;
import app.telsatia.ui.PendingMembersLoadListener;
import app.telsatia.ui.PendingMembersSelectionCallback;
import app.ui.adapter.ShareWorkoutMemberAdapter;
import app.network2.ApiEndpoints;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PlanPendingMembersActivity extends AppCompatActivity {
    public AbstractWorkoutDoneBinding binding;
    /**
     * Rebuilt on every done click and sent as the "userList" integer array-list extra, so it only
     * holds ids from the latest click.
     */
    public ArrayList<Integer> selectedUserIds = new ArrayList<>();
    /**
     * Emptied at the start of each onResume branch before its request is sent; the done button
     * reads getId() from each entry to test the selection.
     */
    public List<PlanPendingMember> members = new ArrayList<>();
    /**
     * Static, so every instance of this activity shares it and the last onCreate wins. It holds -1
     * when the intent has no "type" extra; -1 or any value other than 0, 1 or 2 matches no branch,
     * so nothing loads and the buttons do nothing.
     */
    public static int listType;
    public ShareWorkoutMemberAdapter memberAdapter;
    public Member trainer;
    public ApiService apiService;
    /**
     * Keyed by member id; get() returns false for ids never put, so unselected members need no
     * entry. A new empty array is made in onCreate and again in every onResume, so a selection
     * does not survive leaving and returning to the screen.
     */
    public SparseBooleanArray selectedMembers;

    public ViewGroup contentView;
    public AlertDialog dialog;
    public PlanEditDialogBinding dialogBinding;

    /**
     * Inflates the dialog layout with the content view as parent but not attached (false), so the
     * root's layout params resolve before the builder takes the view. Each call replaces the
     * dialog and dialogBinding fields, and both button listeners receive the activity rather than
     * the dialog.
     */
    public static void showOptionsDialog(PlanPendingMembersActivity activity) {
        activity.contentView = activity.findViewById(android.R.id.content);
        activity.dialogBinding = PlanEditDialogBinding.inflate(LayoutInflater.from(activity), activity.contentView, false);
        activity.dialogBinding.btnCreate.setOnClickListener(new CreatePlanClickListener(activity));
        activity.dialogBinding.btnCancel.setOnClickListener(new DismissClickListener(activity));
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(activity.dialogBinding.getRoot());
        activity.dialog = builder.create();
        activity.dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        selectedMembers = new SparseBooleanArray();
        // Every resume shows create and workout and hides done, whatever the type; the type-2
        // branch below then hides create again.
        binding.createButton.setVisibility(View.VISIBLE);
        binding.workoutButton.setVisibility(View.VISIBLE);
        binding.doneButton.setVisibility(View.GONE);
        if (listType == 0) {
            members.clear();
            JSONObject object = new JSONObject();
            try {
                object.put("trainerId", trainer.getId());
                // One request asks for page 1 with a page size of 1000, so at most 1000 members
                // come back, and no later page is requested.
                object.put("pageSize", 1000);
                object.put("pageNo", 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // All three branches send the same body; only the endpoint and the handler class
            // differ per type.
            ApiClient.sendRequest(this, ApiEndpoints.getMembersWithNoWorkoutPlanUrl, object, new PendingMembersLoadListener(this));
        } else if (listType == 1) {
            members.clear();
            JSONObject object = new JSONObject();
            try {
                object.put("trainerId", trainer.getId());
                object.put("pageSize", 1000);
                object.put("pageNo", 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ApiClient.sendRequest(this, ApiEndpoints.getMembersWithNoNutritionPlanUrl, object, new PendingMembersSelectionCallback(this));
        } else if (listType == 2) {

            // Type 2 is scheduled fitness tests; it never offers the create dialog, matching the
            // create-button listener, which only acts for types 0 and 1.
            binding.createButton.setVisibility(View.GONE);
            members.clear();
            JSONObject object = new JSONObject();
            try {
                object.put("trainerId", trainer.getId());
                object.put("pageSize", 1000);
                object.put("pageNo", 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ApiClient.sendRequest(this, ApiEndpoints.getMembersScheduledFitnessTestsUrl, object, new PendingMembersLoadCallback(this));

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates and sets the layout in one step; onResume and every click listener
        // use this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_plan_pending_members);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlanPendingMembersActivity.this.onBackPressed();
            }
        });

        listType = getIntent().getIntExtra("type", -1);
        // These visibility settings are overwritten by the next onResume, which shows create and
        // hides done again before type 2 hides create.
        if (listType == 2) {
            binding.doneButton.setVisibility(View.GONE);
            binding.createButton.setVisibility(View.GONE);
        }

        apiService = RetrofitFactory.createApi().create(ApiService.class);
        // Read once per activity creation; every onResume request uses trainer.getId().
        trainer = ApiClient.getMember(getApplicationContext());

        selectedMembers = new SparseBooleanArray();

        binding.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectedUserIds is cleared, then rebuilt from the current selection.
                selectedUserIds.clear();
                for (int i = 0; i < members.size(); i++) {
                    if (selectedMembers.get(members.get(i).getId())) {
                        selectedUserIds.add(members.get(i).getId());
                    }
                }
                // With no member selected only a toast appears. With a selection and type 2, no
                // branch matches, so nothing starts.
                if (selectedUserIds.size() != 0) {
                    if (listType == 0) {
                        startActivity(new Intent(PlanPendingMembersActivity.this, AssignPlanActivity.class).putIntegerArrayListExtra("userList", selectedUserIds));
                    } else if (listType == 1) {
                        startActivity(new Intent(PlanPendingMembersActivity.this, AssignNutritionPlanActivity.class).putIntegerArrayListExtra("userList", selectedUserIds));
                    }
                } else Toast.makeText(PlanPendingMembersActivity.this, "Please Select Member", Toast.LENGTH_SHORT).show();

            }
        });

        binding.workoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The workout button opens the full plan list for the current type: workout plans
                // for 0, nutrition plans for 1, fitness-test plan names for 2.
                if (listType == 0) {
                    startActivity(new Intent(PlanPendingMembersActivity.this, AllWorkoutPlanActivity.class));
                } else if (listType == 1) {
                    startActivity(new Intent(PlanPendingMembersActivity.this, AllNutritionPlanActivity.class));
                } else if (listType == 2) {
                    startActivity(new Intent(PlanPendingMembersActivity.this, FitnessTestPlanNameActivity.class));
                }
            }
        });

        binding.createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Types 0 and 1 open the same options dialog; type 2 and unknown types ignore the
                // click.
                if (listType == 0) {
                    showOptionsDialog(PlanPendingMembersActivity.this);
                } else if (listType == 1) {
                    showOptionsDialog(PlanPendingMembersActivity.this);
                }
            }
        });
    }
}
