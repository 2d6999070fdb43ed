/*
 * Loads the saved route for an exercise and draws it on the treadmill exercise screen. Both
 * outcomes hide the loading view. When a successful reply's first entry carries non-empty route
 * data, the route container is shown, the placeholder is hidden and the data goes to drawPath. An
 * empty reply leaves the placeholder showing. Unsuccessful replies and errors show a toast.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.ExerciseTreadMillActivity;
import com.cymeno.treadmill.trainer.model.outdoorrun.OutDoorRunExerciseResponse;

import app.network2.CommonMethods;

import io.reactivex.observers.DisposableSingleObserver;

import java.text.SimpleDateFormat;

public class ExerciseRouteCallback extends DisposableSingleObserver {
    private final ExerciseTreadMillActivity activity;

    public ExerciseRouteCallback(ExerciseTreadMillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        OutDoorRunExerciseResponse response = (OutDoorRunExerciseResponse) o;
        activity.binding.loadingView.setVisibility(View.GONE);
        if (response.isSuccess()) {

            // Only the first entry is drawn. The size check comes first so get(0) is never reached
            // on an empty list, and an empty route string counts as no route.
            if (response.getData().size() > 0 && !response.getData().get(0).getData().equals("")) {
                activity.binding.routeContainer.setVisibility(View.VISIBLE);
                activity.binding.placeholderText.setVisibility(View.GONE);

                activity.drawPath(response.getData().get(0).getData());

            }
        } else {
            Toast.makeText(activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        throwable.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
        activity.binding.loadingView.setVisibility(View.GONE);
        Toast.makeText(activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
    }
}
