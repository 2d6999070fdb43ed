/*
 * Receives the workout-types reply for the live-class screen and fills that activity's fields with
 * it. On a successful reply it rebuilds the name list and the name-to-id map from the reply's data
 * in server order. When a class is being edited, it looks up that class's type id. It then binds
 * the names to the workout-type dropdown through a new ArrayAdapter. An unsuccessful reply or an
 * error only shows a short toast and leaves the earlier lists as they were.
 */
package app.ui.callbacks;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.AddLiveClassActivity;
import com.cymeno.treadmill.trainer.model.workouttypes.WorkoutTypesResponse;

import app.network2.CommonMethods;

import io.reactivex.observers.DisposableSingleObserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class AddLiveClassLoadCallback extends DisposableSingleObserver {
    private final AddLiveClassActivity activity;

    public AddLiveClassLoadCallback(AddLiveClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        String typeName;
        WorkoutTypesResponse response = (WorkoutTypesResponse) o;
        if (response.isSuccess()) {

            activity.workoutTypeNames = new ArrayList<>();
            // LinkedHashMap keeps insertion order, so its keys follow the reply's order; a
            // repeated type name keeps its last id, while the name list holds that name twice.
            activity.workoutTypeIds = new LinkedHashMap<String, Integer>();

            for (int index = 0 ; index <response.getData().size() ; index++){
                activity.workoutTypeIds.put(response.getData().get(index).getWorkoutType() , response.getData().get(index).getId());

                // String concatenation turns a null type name into the text null rather than
                // adding a null element to the list.
                typeName = "" + response.getData().get(index).getWorkoutType();

                activity.workoutTypeNames.add(typeName);
            }

            if(activity.editClass != null){
                // The edited class's type name is looked up in the map just built; a name absent
                // from the reply makes get return null.
                activity.workoutTypeId = activity.workoutTypeIds.get(activity.editClass.getWorkoutType());
            }
            // The adapter reads the activity's name list, so it is created only after the loop has
            // filled that list.
            activity.workoutTypeAdapter = new ArrayAdapter(
                    activity.getApplicationContext(),
                    R.layout.dropdown_menu_popup_item,
                    activity.workoutTypeNames
            );
            activity.binding.workoutTypeDropdown.setAdapter(activity.workoutTypeAdapter);

        } else {
            Toast.makeText(activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        throwable.getMessage();
        Toast.makeText(activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
