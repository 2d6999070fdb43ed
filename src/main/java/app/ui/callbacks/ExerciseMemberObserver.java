/*
 * Stores the member returned by a single-member request on the exercise screen. Nothing is shown
 * to the user on either outcome, so the activity's member field keeps its earlier value when the
 * response fails or an error arrives.
 */
package app.ui.callbacks;

import com.cymeno.treadmill.trainer.activity.ExerciseTreadMillActivity;
import com.cymeno.treadmill.trainer.model.member.SingleMemberResponse;

import java.text.SimpleDateFormat;

import app.network2.CommonMethods;

public class ExerciseMemberObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final ExerciseTreadMillActivity activity;

    public ExerciseMemberObserver(ExerciseTreadMillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object results) {


        SingleMemberResponse response= (SingleMemberResponse) results;


        if (response.isSuccess())
        {

            activity.member=response.getData();



        }


    }

    @Override
    public void onError(Throwable e) {
        e.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
