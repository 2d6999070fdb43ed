/*
 * Loads workout types for the add classes screen and starts the preferences request that depends
 * on them. On success it builds activity.workoutTypeMap from id to type name. When an existing
 * class is being edited, it resolves that class's type id. Only then does it fetch the trainer's
 * preferences, whose handler looks names up in this map. An unsuccessful response does nothing
 * further, so preferences are never requested.
 */
package app.ui.callbacks;

import com.cymeno.treadmill.trainer.activity.AddClassesActivity;
import com.cymeno.treadmill.trainer.model.workouttypes.WorkoutTypesResponse;

import app.network2.CommonMethods;

import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.HashMap;

import io.reactivex.observers.DisposableSingleObserver;

public class WorkoutTypesCallback extends DisposableSingleObserver {

    private final AddClassesActivity activity;

    public WorkoutTypesCallback(AddClassesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object value) {
        WorkoutTypesResponse dataModel = (WorkoutTypesResponse) value;
        if (dataModel.isSuccess()) {
            // A fresh map each time, so types from a previous response do not carry over.
            activity.workoutTypeMap = new HashMap<Integer, String>();
            for (int i = 0; i < dataModel.getData().size(); i++) {
                activity.workoutTypeMap.put(dataModel.getData().get(i).getId(), dataModel.getData().get(i).getWorkoutType());
                activity.workoutPrefs.add(activity.workoutTypeMap);
            }
            if (activity.classDetails != null)
                activity.workoutTypeId = (int) AddClassesActivity.findKeyByValue(activity.workoutTypeMap, activity.classDetails.getWorkoutType());
            // retry(10L) resubscribes up to ten times after an error before
            // WorkoutPrefsCallback.onError runs. The work runs on the IO scheduler and the result
            // is delivered on the main thread, where the callback updates views.
            activity.classApi
                    .getWorkoutPrefs(activity.trainer.getId())
                    .retry(10L)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                            new WorkoutPrefsCallback(activity));
        }
    }

    @Override
    public void onError(Throwable e) {
        e.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat simpleDateFormat = CommonMethods.dateFormat;
        // A request error shows a toast and skips the preferences request entirely.
        Toast.makeText(activity, "Could not load workout types", Toast.LENGTH_SHORT).show();
    }
}
