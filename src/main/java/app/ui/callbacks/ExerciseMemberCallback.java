/*
 * Receives a single member lookup from an RxJava Single and stores the member on the exercise
 * group activity when the response reports success.
 */
package app.ui.callbacks;

import com.cymeno.treadmill.trainer.activity.ExerciseGroupActivity;
import com.cymeno.treadmill.trainer.model.member.SingleMemberResponse;

import app.network2.CommonMethods;

import java.text.SimpleDateFormat;

import io.reactivex.observers.DisposableSingleObserver;

public class ExerciseMemberCallback extends DisposableSingleObserver {

    private final ExerciseGroupActivity activity;

    public ExerciseMemberCallback(ExerciseGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object value) {
        // The observer is raw-typed, so the emitted value must be a SingleMemberResponse; any
        // other type makes this cast throw ClassCastException.
        SingleMemberResponse dataModel = (SingleMemberResponse) value;
        if (dataModel.isSuccess()) {
            // An unsuccessful response leaves activity.member unchanged.
            activity.member = dataModel.getData();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat simpleDateFormat = CommonMethods.dateFormat;
    }
}
