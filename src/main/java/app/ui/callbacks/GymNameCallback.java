/*
 * Receives the gym list for the gym-name screen and shows it. On success the activity keeps the
 * reply's data as gymDetails. A new GymAdapter is built from that list, the application context,
 * the activity, an ApiClient for the same context and a workout-type list taken from the data. The
 * adapter is then set on the gym list view. An unsuccessful reply or an error only shows a toast.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.GymNameActivity;
import com.cymeno.treadmill.trainer.model.gymname.GymNameResponse;

import app.network2.CommonMethods;

import app.ui.adapter.GymAdapter;

import app.network2.ApiClient;

import io.reactivex.observers.DisposableSingleObserver;

import java.text.SimpleDateFormat;

public class GymNameCallback extends DisposableSingleObserver {
    private final GymNameActivity activity;

    public GymNameCallback(GymNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        GymNameResponse response = (GymNameResponse) o;
        if (response.isSuccess()) {

            // gymDetails and the adapter receive the same list object, so the activity and the
            // rows refer to the same entries.
            activity.gymDetails = response.getData();
            // The adapter's workoutTypes are the first entry's, or null when there is no gym; each row
            // shows the workout types of its own gym.
            activity.gymAdapter = new GymAdapter(activity.gymDetails, activity.getApplicationContext(), activity, ApiClient.with(activity.getApplicationContext()), response.getData().isEmpty() ? null : response.getData().get(0).getGymWorkoutType());
            activity.gymList.setAdapter(activity.gymAdapter);
        } else {
            Toast.makeText(activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        throwable.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
        Toast.makeText(activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
    }
}
