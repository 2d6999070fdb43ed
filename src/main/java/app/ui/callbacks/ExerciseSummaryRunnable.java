package app.ui.callbacks;

import com.cymeno.treadmill.trainer.activity.ExerciseTreadMillActivity;
import com.cymeno.treadmill.trainer.model.treadmillexercise.TreadmillExerciseResponse;

/**
 * UI-thread task posted by TreadmillExerciseObserver after it has filled its data lists. It draws
 * the incline, per-window calorie and speed charts from those lists, and writes the rounded
 * average incline and speed from the first summary entry.
 */
public class ExerciseSummaryRunnable implements Runnable {
    public final TreadmillExerciseObserver outer;
    public final TreadmillExerciseResponse response;

    public ExerciseSummaryRunnable(TreadmillExerciseObserver outer, TreadmillExerciseResponse response) {
        this.outer = outer;
        this.response = response;
    }

    @Override
    public void run() {
        ExerciseTreadMillActivity.setupHeartRateChart(outer.activity,outer.inclineData, outer.activity.binding.inclineChart, "incline");
        ExerciseTreadMillActivity.setupHeartRateChart(outer.activity,outer.calorieDiffData, outer.activity.binding.calorieChart, "calorie");
        ExerciseTreadMillActivity.setupHeartRateChart (outer.activity,outer.speedData, outer.activity.binding.speedChart, "speed");

        // get(0) needs a non-empty summary list. Math.round turns an average such as 4.5 into 5
        // before it is shown.
        outer.activity.binding.averageInclineText.setText(String.valueOf(Math.round(response.getSummary().get(0).getAverageIncline())));
        outer.activity.binding.averageSpeedText.setText(String.valueOf(Math.round(response.getSummary().get(0).getAverageSpeed())));
    }
}
