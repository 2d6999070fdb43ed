/*
 * Handles the workout-types reply requested by TrainerProfileFragment. It turns the parsed list
 * into the fragment's id-to-name map, or shows a toast when the server reports failure.
 */
package app.addmember;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.model.workouttypes.WorkoutTypesResponse;

import app.network2.ResponseCallback;
import com.google.gson.Gson;

import app.network2.CommonMethods;

import java.text.SimpleDateFormat;
import java.util.HashMap;

import org.json.JSONObject;

public class WorkoutTypesCallback implements ResponseCallback {
    public final TrainerProfileFragment fragment;

    public WorkoutTypesCallback(TrainerProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JSONObject response) {
        // The JSON object is turned back into a string and parsed by Gson into
        // WorkoutTypesResponse.
        WorkoutTypesResponse detailsResponse = new Gson().fromJson(
                response.toString(), WorkoutTypesResponse.class);
        if (detailsResponse.isSuccess()) {
            // A new map replaces any earlier one instead of merging; a duplicate id keeps the last
            // name in the list, and an empty list leaves an empty map.
            fragment.workoutTypeNames = new HashMap<>();
            for (int i = 0; i < detailsResponse.getData().size(); i++) {
                fragment.workoutTypeNames.put(detailsResponse.getData().get(i).getId(),
                        detailsResponse.getData().get(i).getWorkoutType());
            }
        } else {
            Toast.makeText(fragment.activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Errors show nothing, and workoutTypeNames keeps its previous value, null if no request has
     * succeeded.
     */
    @Override
    public void onError(com.android.volley.VolleyError error) {
        error.getMessage();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
