/*
 * Shows a searchable list of gym workouts for a fitness test and hands the chosen ones back to the
 * caller. onCreate binds the layout, reads the current member from ApiClient and builds the API
 * service. It then wires the done button and the search view, and calls loadUniqueWorkouts, which
 * posts the trainer and gym ids and leaves the reply to WorkoutNamesResponseHandler. The search
 * listeners reach the adapter only once workoutNames holds entries, since this class never assigns
 * adapter.
 */
package com.cymeno.treadmill.trainer.activity.fitnesstest;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.fitnesstest.fitnesstesthistory.WorkoutsItem;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.model.workoutplanner.workoutname.WorkoutName;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.network2.ApiClient;
import app.fitnesstest.WorkoutTemplateAdapter;
import app.fitnesstest.WorkoutNamesResponseHandler;
import app.databinding.WorkoutSearchBindingBase;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.ApiEndpoints;
import common.util.StringFormat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkoutsNamesForFitnessTestActivity extends AppCompatActivity {

    public WorkoutSearchBindingBase layoutBinding;
    public ApiService apiService;
    public Member currentMember;
    /**
     * Starts empty in onCreate and is returned by the done button under the extra key
     * selectedWorkoutList; nothing in this class adds to it.
     */
    public List<WorkoutsItem> selectedWorkouts;
    public List<WorkoutName> workoutNames = new ArrayList<>();
    public WorkoutTemplateAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutBinding = DataBindingUtil.setContentView(WorkoutsNamesForFitnessTestActivity.this, R.layout.activity_workout_names_for_fitnesstest);

        currentMember = ApiClient.getMember(getApplicationContext());
        apiService = RetrofitFactory.createApi().create(ApiService.class);

        selectedWorkouts = new ArrayList<>();

        layoutBinding.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast selects the Serializable overload of putExtra; it holds because
                // onCreate makes this list an ArrayList.
                Intent intent = new Intent().putExtra("selectedWorkoutList", (Serializable)selectedWorkouts);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Expands the search field at once instead of leaving it collapsed to an icon.
        layoutBinding.searchView.onActionViewExpanded();
        layoutBinding.searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));
        layoutBinding.searchView.setMaxWidth(Integer.MAX_VALUE);
        layoutBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String newText) {
                // An empty workoutNames means no names have arrived and the adapter may not exist
                // yet; returning false leaves the SearchView to its default handling.
                if (workoutNames.size()==0) return false;
                adapter.getFilter().filter(newText);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                if (workoutNames.size()==0) return false;
                adapter.getFilter().filter(query);
                return false;
            }
        });

        loadUniqueWorkouts(currentMember);
    }


    private void loadUniqueWorkouts(Member member) {
        workoutNames.clear();
        JSONObject json = StringFormat.createParams(layoutBinding.loadingView, 0);

        // A JSONException is only printed, and the request below still goes out with whichever
        // keys were added.
        try {
            json.put("trainerId", member.getId());
            json.put("gymId", member.getGymId());
            json.put("appName", "FitWay");
            json.put("lastId", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The handler receives this activity, so the reply is processed outside this class.
        ApiClient.sendRequest(WorkoutsNamesForFitnessTestActivity.this, ApiEndpoints.getGymWorkoutsUrl, json, new WorkoutNamesResponseHandler(WorkoutsNamesForFitnessTestActivity.this));
    }
}
