/*
 * Fills the workout type dropdown on the add classes screen with the trainer's preferred workout
 * types. Each preference's type id is turned into a name through activity.workoutTypeMap.
 * WorkoutTypesCallback builds that map and only then subscribes this observer, so the map exists
 * before the lookup. The names are de-duplicated and shown through a new ArrayAdapter.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.AddClassesActivity;
import com.cymeno.treadmill.trainer.model.workoutprefs.WorkoutPrefsResponse;

import app.network2.CommonMethods;

import java.text.SimpleDateFormat;
import java.util.HashSet;

import io.reactivex.observers.DisposableSingleObserver;

public class WorkoutPrefsCallback extends DisposableSingleObserver {

    private final AddClassesActivity activity;

    public WorkoutPrefsCallback(AddClassesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object value) {
        WorkoutPrefsResponse dataModel = (WorkoutPrefsResponse) value;
        if (dataModel.isSuccess()) {
            for (int i = 0; i < dataModel.getData().size(); i++) {
                // HashMap.get yields null for an id missing from the map, and that null is added
                // to the names. workoutTypeNames is not cleared first, so names from earlier calls
                // remain.
                activity.workoutTypeNames.add(activity.workoutTypeMap.get(dataModel.getData().get(i).getWorkoutTypeId()));
            }
        }
        // Decided before de-duplication. An empty list shows the set-preferences link, which also
        // happens when the response is unsuccessful and no earlier names exist.
        if (activity.workoutTypeNames.size() == 0)
            activity.setPrefLink.setVisibility(View.VISIBLE);
        else
            activity.setPrefLink.setVisibility(View.GONE);

        // The HashSet drops duplicates but not their order: ids [2, 2, 5] with map {2: Yoga, 5:
        // HIIT} give [Yoga, Yoga, HIIT], then {Yoga, HIIT} in hash order.
        HashSet uniqueNames = new HashSet<String>(activity.workoutTypeNames);
        activity.workoutTypeNames.clear();
        activity.workoutTypeNames.addAll(uniqueNames);
        // The adapter is built even when the response is unsuccessful, over whatever names the
        // list already holds.
        activity.workoutTypeAdapter =
                new ArrayAdapter<String>(
                        activity.getApplicationContext(),
                        R.layout.dropdown_menu_popup_item,
                        activity.workoutTypeNames);
        activity.workoutTypeView.setAdapter(activity.workoutTypeAdapter);
    }

    @Override
    public void onError(Throwable e) {
        e.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat simpleDateFormat = CommonMethods.dateFormat;
        // Falls back to toString when the exception has no message, so the toast never shows
        // "null".
        String message = e.getMessage() != null ? e.getMessage() : e.toString();
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
