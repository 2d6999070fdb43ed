/*
 * Builds the treadmill exercise charts from one exercise response. On success it hides the loader,
 * turns each sample into incline and speed chart entries and an integer calorie total, and works
 * out the calories burnt per window. It then posts ExerciseSummaryRunnable to draw the charts from
 * the lists it holds. An error hides the loader and shows a toast on the UI thread.
 */
package app.ui.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.ExerciseTreadMillActivity;
import com.cymeno.treadmill.trainer.model.treadmillexercise.TreadmillExerciseResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import app.network2.CommonMethods;

public class TreadmillExerciseObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final ExerciseTreadMillActivity activity;
    /**
     * The four lists come from the caller and are only appended to, so reusing them without
     * clearing adds onto earlier data.
     */
    public final ArrayList inclineData;
    public final ArrayList speedData;
    public final ArrayList calorieData;
    public final ArrayList calorieDiffData;


    public TreadmillExerciseObserver(ExerciseTreadMillActivity activity, ArrayList inclineData, ArrayList speedData, ArrayList calorieData, ArrayList calorieDiffData) {
        this.activity = activity;
        this.inclineData = inclineData;
        this.speedData = speedData;
        this.calorieData = calorieData;
        this.calorieDiffData = calorieDiffData;
    }

    @Override
    public void onSuccess(Object results) {

        TreadmillExerciseResponse response = (TreadmillExerciseResponse) results;


        if (response.isSuccess()) {

            // UI changes are posted with runOnUiThread because this callback is not assumed to run
            // on the main thread.
            activity.runOnUiThread(new HideProgressRunnable(this));

            for (int i = 0; i < response.getData().size(); i++) {
                // The x value is the sample's position, so entries are spaced one apart in list
                // order.
                inclineData.add(new com.github.mikephil.charting.data.Entry(i, response.getData().get(i).getIncline()));
                speedData.add(new com.github.mikephil.charting.data.Entry(i, (float) response.getData().get(i).getSpeed()));
                calorieData.add((int) response.getData().get(i).getCalories());

            }


            // calories burnt over a window of a twentieth of the samples; ends when the lookup runs past the list
            int index = 0;
            // With 100 samples the window is 5, so entry k is calories[k+5] minus calories[k]; the
            // last 5 lookups fail and are skipped, which leaves 95 entries. With fewer than 20
            // samples the window is 0, so every entry is 0.
            for (int i = 0; i < calorieData.size(); i++) {

                try {
                    int data = (int) calorieData.get(i);
                    data = (int) calorieData.get(i + (calorieData.size() / 20)) - data;
                    calorieDiffData.add(new com.github.mikephil.charting.data.Entry(index++, data));

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


            // Posted only after all lists are filled, so the charts are drawn from complete data.
            activity.runOnUiThread(new ExerciseSummaryRunnable(this, response));


        }


    }

    @Override
    public void onError(Throwable e) {
        Log.d("eeeee", String.valueOf(e.getMessage()));
        activity.runOnUiThread(new HideProgressRunnable(this));
        activity.runOnUiThread(() -> Toast.makeText(activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show());
        e.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
