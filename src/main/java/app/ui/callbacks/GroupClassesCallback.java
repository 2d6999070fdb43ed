/*
 * Receives the group classes response from an RxJava Single. It either reports that there is no
 * data or hands the first group's data to ExerciseGroupActivity.handleWorkoutData, which builds
 * the screen content from it.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.ExerciseGroupActivity;
import com.cymeno.treadmill.trainer.model.groupclass.GroupClassesResponse;

import app.network2.CommonMethods;

import java.text.SimpleDateFormat;

import org.json.JSONException;

import io.reactivex.observers.DisposableSingleObserver;

public class GroupClassesCallback extends DisposableSingleObserver {

    private final ExerciseGroupActivity activity;

    public GroupClassesCallback(ExerciseGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object value) {
        GroupClassesResponse dataModel = (GroupClassesResponse) value;
        // An empty data list only shows a "No Data" toast; nothing is passed on.
        if (dataModel.getData().isEmpty()) {
            Toast.makeText(activity, "No Data", Toast.LENGTH_SHORT).show();
        } else {
            try {
                // Only the first element's data is used; any later groups in the response are
                // ignored.
                ExerciseGroupActivity.handleWorkoutData(activity, dataModel.getData().get(0).getData());
            } catch (JSONException e) {
                // A JSONException from handleWorkoutData is only printed, so the user sees no
                // message in that case.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Request failures show the exception's message, which appears as "Error: null" when the
        // message is null.
        Toast.makeText(activity, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        activity.getApplicationContext();
        SimpleDateFormat simpleDateFormat = CommonMethods.dateFormat;
    }
}
