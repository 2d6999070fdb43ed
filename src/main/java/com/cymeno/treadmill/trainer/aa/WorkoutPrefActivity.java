/*
 * Builds one toggle per gym workout type passed in the intent, then loads the trainer's saved
 * preferences and ticks the matching toggles. Submit sends the ticked ids as the trainer's
 * preferences and closes the screen only when that call succeeds. The toggles must exist before
 * the saved preferences arrive, since ticking looks them up by id.
 */
package com.cymeno.treadmill.trainer.aa;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.setworkouttypepref.SetWorkoutPrefRequest;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.model.workoutprefs.WorkoutPrefsResponse;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;
import com.nex3z.togglebuttongroup.button.LabelToggle;

import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * The trainer's preferred workout types, chosen from the gym's types that AddClassesActivity
 * passes as "workout_type" (id to name). The types saved before come ticked; Submit saves the
 * ticked ones, and AddClassesActivity reloads them when it resumes.
 */
public class WorkoutPrefActivity extends AppCompatActivity {
    public Member member;
    public ApiService apiService;
    public MultiSelectToggleGroup toggleGroup;
    /**
     * Workout type id to name; null when the extra is missing, and then no toggles are shown.
     */
    public HashMap<Integer, String> workoutTypes;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_pref);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Workout Preferences");

        member = ApiClient.getMember(getApplicationContext());
        apiService = RetrofitFactory.createApi().create(ApiService.class);
        toggleGroup = findViewById(R.id.toggleGroup);

        workoutTypes = (HashMap<Integer, String>) getIntent().getSerializableExtra("workout_type");
        if (workoutTypes != null) {
            for (Map.Entry<Integer, String> type : workoutTypes.entrySet()) {
                LabelToggle toggle = new LabelToggle(this);
                // The toggle's view id is the workout type id, so the group's checked ids are the
                // type ids that savePrefs sends.
                toggle.setId(type.getKey());
                toggle.setText(type.getValue());
                toggleGroup.addView(toggle);
            }
        }

        // Runs on an IO thread and delivers on the main thread, where the toggles can be changed.
        apiService.getWorkoutPrefs(member.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<WorkoutPrefsResponse>() {
                    @Override
                    public void onSuccess(WorkoutPrefsResponse response) {
                        if (response.isSuccess()) {
                            for (WorkoutPrefsResponse.DataItem item : response.getData()) {
                                // A saved preference whose type has no toggle, such as one missing
                                // from the passed map, is skipped.
                                if (toggleGroup.findViewById(item.getWorkoutTypeId()) != null) {
                                    toggleGroup.check(item.getWorkoutTypeId());
                                }
                            }
                        } else {
                            // Submit is disabled so the list cannot be saved when the current
                            // preferences failed to load.
                            WorkoutPrefActivity.this.findViewById(R.id.btnSubmit).setEnabled(false);
                            Toast.makeText(WorkoutPrefActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A network or parsing failure is handled like an unsuccessful response.
                        WorkoutPrefActivity.this.findViewById(R.id.btnSubmit).setEnabled(false);
                        Toast.makeText(WorkoutPrefActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                    }
                });

        findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePrefs();
            }
        });
    }

    public void savePrefs() {
        SetWorkoutPrefRequest request = new SetWorkoutPrefRequest();
        request.setTrainerId(member.getId());
        // The checked ids are copied into a list; with nothing ticked, an empty list is sent.
        request.setWorkoutTypeIds(new ArrayList<>(toggleGroup.getCheckedIds()));
        apiService.insertWorkoutTypes(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody body) {
                        Toast.makeText(WorkoutPrefActivity.this, "Preferences saved", Toast.LENGTH_SHORT).show();
                        // The screen closes only after the save succeeds; on error it stays open
                        // so Submit can be pressed again.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(WorkoutPrefActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen the same way as back.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
