/*
 * Single observer for a live class workout request. On success it casts the result to Response and
 * reads isSuccess. Neither method changes the activity or its UI.
 */
package app.ui.callbacks;

import com.cymeno.treadmill.trainer.activity.LiveClassWorkoutActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

import java.text.SimpleDateFormat;

import app.network2.CommonMethods;

public class LiveClassWorkoutSubscriber extends io.reactivex.observers.DisposableSingleObserver {

    public final LiveClassWorkoutActivity activity;

    public LiveClassWorkoutSubscriber(LiveClassWorkoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // A result that is not a Response throws ClassCastException here.
        Response response = (Response) result;
        response.isSuccess();
    }

    @Override
    public void onError(Throwable e) {
        e.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
