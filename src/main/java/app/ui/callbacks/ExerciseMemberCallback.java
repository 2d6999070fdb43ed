package app.ui.callbacks;

import com.cymeno.treadmill.trainer.activity.ExerciseGroupActivity;
import com.cymeno.treadmill.trainer.model.member.SingleMemberResponse;

import app.network2.CommonMethods;

import java.text.SimpleDateFormat;

import j.c.s.d_2;

/**
 * Stores the member from the response on the activity; after a failed response the previous member
 * stays.
 */
public class ExerciseMemberCallback extends d_2 {

    private final ExerciseGroupActivity activity;

    public ExerciseMemberCallback(ExerciseGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(Object value) {
        SingleMemberResponse dataModel = (SingleMemberResponse) value;
        if (dataModel.isSuccess()) {
            activity.member = dataModel.getData();
        }
    }

    @Override
    public void b(Throwable e) {
        e.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat simpleDateFormat = CommonMethods.dateFormat;
    }
}
