/*
 * Turns the daily summary response into the dashboard tiles and shows them in a two-column grid.
 * onSuccess parses the JSON with Gson and rebuilds activity.dailyWorkouts in a fixed order:
 * exercise, calories, steps, weight, water, sleep, then two fixed entries. That list goes to a new
 * DailyWorkoutAdapter. Each tile is built from the activity's shared goalValue and achievedValue
 * fields, so a tile must be constructed right after those fields are set for it. The shimmer stops
 * only after a successful build; both failure paths show a toast instead.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;
import app.ui.adapter.DailyWorkoutAdapter;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.DailyWorkoutActivity;
import com.cymeno.treadmill.trainer.model.DailyWorkout;
import com.cymeno.treadmill.trainer.model.workoutsummary.DailyWorkOutSummaryRes;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

/**
 * Returns nothing to the caller; every result is written straight into the activity's public
 * fields and views.
 */
public class DailyWorkoutResponseHandler implements ResponseCallback {

    private final DailyWorkoutActivity activity;

    public DailyWorkoutResponseHandler(DailyWorkoutActivity dailyWorkoutActivity) {
        activity = dailyWorkoutActivity;
    }


    @Override
    public void onSuccess(JSONObject response) {
        DailyWorkOutSummaryRes dailyWorkOutSummaryRes = new Gson().fromJson(response.toString(), DailyWorkOutSummaryRes.class);
        if(dailyWorkOutSummaryRes.isSuccess()){
            // Clearing first makes a repeated response replace the tiles instead of appending a
            // second set.
            activity.dailyWorkouts.clear();
            // With no summary record, the exercise tile shows 0 achieved minutes. In both branches
            // the goal is the first plan entry's time, or "0" when the plan list is empty.
            if (dailyWorkOutSummaryRes.getData().getSummary().isEmpty()) {
                // goalValue and achievedValue are shared scratch fields reused for every tile; each
                // DailyWorkout takes their values at construction.
                activity.achievedValue = 0.0;
                activity.goalValue = dailyWorkOutSummaryRes.getData().getPlan().isEmpty() ? String.valueOf(0) : String.valueOf(dailyWorkOutSummaryRes.getData().getPlan().get(0).getTime());
                activity.dailyWorkouts.add(new DailyWorkout(activity.getString(R.string.exercise), activity.goalValue + " Mins /GOAL", activity.achievedValue, "Mins", R.drawable.img_gym_square, "#331EA6C6"));
            } else {
                // Summary time is divided by 60000 and rounded to whole minutes. For example,
                // 1,530,000 gives 25.5, which rounds to 26. Math.round returns a long, which is
                // widened to a double here.
                activity.achievedValue = Math.round(dailyWorkOutSummaryRes.getData().getSummary().get(0).getTime() / 60000.0);
                activity.goalValue = dailyWorkOutSummaryRes.getData().getPlan().isEmpty() ? String.valueOf(0) : String.valueOf(dailyWorkOutSummaryRes.getData().getPlan().get(0).getTime());
                activity.dailyWorkouts.add(new DailyWorkout(activity.getString(R.string.exercise), activity.goalValue + " Mins /GOAL", activity.achievedValue, "Mins", R.drawable.img_gym_square, "#331EA6C6"));

            }

            // Calories always show 0 progress, and the goal text takes whatever goalValue still
            // holds from the exercise tile.
            activity.achievedValue = 0.0;
            activity.dailyWorkouts.add(new DailyWorkout(activity.getString(R.string.calories), activity.goalValue + " Kcal /GOAL", activity.achievedValue, "Calories", R.drawable.img_calorie_square, "#33FF8659"));


            // Goals are read by position: index 0 feeds steps, 1 weight, 2 water and 3 sleep.
            // getGoals() therefore needs at least four entries, or get throws
            // IndexOutOfBoundsException. Unlike the plan list, it is not checked for emptiness.
            if (dailyWorkOutSummaryRes.getData().getCurrentSteps().isEmpty()) {
                activity.goalValue = dailyWorkOutSummaryRes.getData().getGoals().get(0).getValue();
                activity.achievedValue = 0.0;
                activity.dailyWorkouts.add(new DailyWorkout(activity.getString(R.string.steps), activity.goalValue + " Steps /GOAL", activity.achievedValue, "Steps", R.drawable.ic_step_round, "#3344C4A1"));
            } else {
                activity.goalValue = dailyWorkOutSummaryRes.getData().getGoals().get(0).getValue();
                // Achieved steps come from the first current-steps record only.
                activity.achievedValue = dailyWorkOutSummaryRes.getData().getCurrentSteps().get(0).getSteps();
                activity.dailyWorkouts.add(new DailyWorkout(activity.getString(R.string.steps), activity.goalValue + " Steps /GOAL", activity.achievedValue, "Steps", R.drawable.ic_step_round, "#3344C4A1"));

            }


            if (dailyWorkOutSummaryRes.getData().getCurrentWeight().isEmpty()) {
                activity.goalValue = dailyWorkOutSummaryRes.getData().getGoals().get(1).getValue();
                activity.achievedValue = 0.0;
                activity.dailyWorkouts.add(new DailyWorkout(activity.getString(R.string.weight), activity.goalValue + " Kgs /GOAL", activity.achievedValue, "Kgs", R.drawable.img_weight_square, "#33FFDA7A"));
            } else {
                // Only this branch stores the latest weight record on the activity. When the list
                // is empty, currentWeight keeps whatever it held before.
                activity.currentWeight = dailyWorkOutSummaryRes.getData().getCurrentWeight().get(0);
                activity.goalValue = dailyWorkOutSummaryRes.getData().getGoals().get(1).getValue();
                activity.achievedValue = dailyWorkOutSummaryRes.getData().getCurrentWeight().get(0).getWeight();
                activity.dailyWorkouts.add(new DailyWorkout("Weight", activity.goalValue + " Kgs /GOAL", activity.achievedValue, "Kgs", R.drawable.img_weight_square, "#33FFDA7A"));
            }

            if (dailyWorkOutSummaryRes.getData().getCurrentWater().isEmpty()) {
                        activity.goalValue =dailyWorkOutSummaryRes.getData().getGoals().get(2).getValue();
                activity.achievedValue = 0.0;
                activity.dailyWorkouts.add(new DailyWorkout(activity.getString(R.string.water), activity.goalValue + " Ltrs /GOAL", activity.achievedValue, "Ltrs", R.drawable.img_water_square, "#3380C5DE"));
            } else {
                activity.achievedValue = 0.0;
                activity.goalValue =dailyWorkOutSummaryRes.getData().getGoals().get(2).getValue();
                // The first water record's intake overwrites the 0.0 set two lines above.
                activity.achievedValue = dailyWorkOutSummaryRes.getData().getCurrentWater().get(0).getWaterIntake();
                activity.dailyWorkouts.add(new DailyWorkout(activity.getString(R.string.water), activity.goalValue + " Ltrs /GOAL", activity.achievedValue, "Ltrs", R.drawable.img_water_square, "#3380C5DE"));

            }

            if (dailyWorkOutSummaryRes.getData().getCurrentSleep().isEmpty()) {
                activity.goalValue = dailyWorkOutSummaryRes.getData().getGoals().get(3).getValue();
                activity.achievedValue = 0.0;
                activity.dailyWorkouts.add(new DailyWorkout(activity.getString(R.string.sleep), activity.goalValue + " Hrs /GOAL", activity.achievedValue, "Hrs", R.drawable.img_sleep_square, "#337581A6"));
            } else {
                activity.goalValue = dailyWorkOutSummaryRes.getData().getGoals().get(3).getValue();
                // sleep time comes in milliseconds, shown in hours
                activity.achievedValue = dailyWorkOutSummaryRes.getData().getCurrentSleep().get(0).getSleepTime() / (1000.00 * 60 * 60);
                // For example, a sleepTime of 27,000,000 becomes 27,000,000 / 3,600,000 = 7.5 Hrs,
                // shown against the fourth goal.
                activity.dailyWorkouts.add(new DailyWorkout(activity.getString(R.string.sleep), activity.goalValue + " Hrs /GOAL", activity.achievedValue, "Hrs", R.drawable.img_sleep_square, "#337581A6"));

            }

            // The last two tiles are fixed: no goal text, 0 progress and no unit. That makes eight
            // tiles in total.
            activity.dailyWorkouts.add(new DailyWorkout("Today\nWorkout", "", 0.0, "", R.drawable.workout, "#33FFD9D4"));
            activity.dailyWorkouts.add(new DailyWorkout("Fitness\nTest", "", 0.0, "", R.drawable.fitness_test, "#339D75DE"));
            // Every successful response installs a new adapter and layout manager; the existing
            // adapter is not notified.
            activity.workoutAdapter = new DailyWorkoutAdapter(activity, activity.dailyWorkouts, activity);
            // Two columns, so the eight tiles fill four rows.
            activity.dailyActivityList.setLayoutManager(new GridLayoutManager(activity, 2));
            activity.dailyActivityList.setAdapter(activity.workoutAdapter);
            activity.shimmerContainer.stopShimmer();
            activity.shimmerContainer.setVisibility(View.GONE);
        }else{
            // On a server-side failure the list is left as it was and the shimmer keeps running.
            Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(VolleyError error) {

        String body = error.getMessage();
        SimpleDateFormat simpleDateFormat = CommonMethods.dateFormat;
        // Request errors get the same generic toast as a server-side failure.
        Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
    }
}
