/*
 * Handles the single result of updating a weekly workout plan. A Response whose isSuccess() is
 * true shows "Workout Updated !" and finishes the activity. A false result or any error shows a
 * generic toast and keeps the activity open.
 */
package app.workoutplan.ui;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.workoutplan.WeeklyWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

import java.text.SimpleDateFormat;

import app.network2.CommonMethods;

public class UpdateWorkoutCallback extends io.reactivex.observers.DisposableSingleObserver {
    public final WeeklyWorkoutPlanActivity activity;

    public UpdateWorkoutCallback(WeeklyWorkoutPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        e.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
        Toast.makeText(activity, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Object o) {
        // The emitted object is cast to Response, so another type throws ClassCastException.
        Response response = (Response) o;
        if (response.isSuccess()) {
            Toast.makeText(activity, "Workout Updated !", Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            Toast.makeText(activity, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
        }
    }
}
