/*
 * Lets the trainer pick workouts from the gym's catalogue and sends the picks back to the screen
 * that started it. onCreate builds the view, reads the signed-in member and calls loadWorkouts,
 * whose reply goes to WorkoutNamesCallback. The search box filters through workoutsAdapter only
 * once workoutNames holds entries. Done puts selectedWorkouts into the result intent under
 * "selectedWorkoutList", the key MemberWorkoutSetupActivity reads for request code 1234.
 */
package com.cymeno.treadmill.trainer.activity.telsatia;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.telsatia.perday.WorkoutsItem;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.model.workoutplanner.workoutname.WorkoutName;

import app.ui.adapter.workoutplan.WorkoutNameAdapter;
import app.databinding.ActivityWorkoutNamesBinding;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.telsatia.ui.WorkoutNamesCallback;
import app.network2.ApiEndpoints;
import app.network2.ApiClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkoutsNamesActivity extends AppCompatActivity {

    public ActivityWorkoutNamesBinding binding;
    public WorkoutNameAdapter workoutsAdapter;

    public Member member;
    public ApiService apiService;

    /**
     * Cleared at the start of every loadWorkouts call. While it is empty, both search listeners
     * skip filtering.
     */
    public List<WorkoutName> workoutNames = new ArrayList<>();

    /**
     * Starts empty in onCreate. Done returns this same list object, so whatever is added to it
     * before Done is sent back.
     */
    public List<WorkoutsItem> selectedWorkouts;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_workout_names);
        member = ApiClient.getMember(getApplicationContext());

        apiService = RetrofitFactory.createApi().create(ApiService.class);

        this.selectedWorkouts = new ArrayList<>();

        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast compiles because the field holds an ArrayList, which is Serializable.
                // The receiver casts the extra back to ArrayList.
                Intent returnIntent = new Intent().putExtra("selectedWorkoutList", (Serializable) selectedWorkouts);
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        });

        SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
        // Expanding the action view at once keeps the text field open instead of showing only the
        // icon. The max width lets it fill the bar.
        binding.searchView.onActionViewExpanded();
        binding.searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        binding.searchView.setMaxWidth(Integer.MAX_VALUE);
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (workoutNames.size() != 0) {
                    workoutsAdapter.getFilter().filter(query);
                }
                // Returning false lets SearchView still run its own default handling after the
                // filter call.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (workoutNames.size() != 0) {
                    workoutsAdapter.getFilter().filter(newText);
                }
                return false;
            }
        });

        loadWorkouts(member);
    }

    void loadWorkouts(Member member) {
        binding.progressBar.setVisibility(View.VISIBLE);
        workoutNames.clear();

        // The body names the trainer and gym from the stored member. The appName and lastId values
        // are sent as fixed constants.
        JSONObject input = new JSONObject();
        try {
            input.put("trainerId", member.getId());
            input.put("gymId", member.getGymId());
            input.put("appName", "FitWay");
            input.put("lastId", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiClient.sendRequest(this, ApiEndpoints.getGymWorkoutsUrl, input, new WorkoutNamesCallback(this));
    }
}
