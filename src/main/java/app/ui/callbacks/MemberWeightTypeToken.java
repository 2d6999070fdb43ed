package app.ui.callbacks;

import com.cymeno.treadmill.trainer.activity.ExerciseGroupActivity;
import com.cymeno.treadmill.trainer.model.weighthistory.MemberWeightInfo;

import java.util.ArrayList;

/**
 * Its superclass type argument is ArrayList<MemberWeightInfo>.
 */
public class MemberWeightTypeToken extends g.r.c.g0.a<ArrayList<MemberWeightInfo>> {

    public MemberWeightTypeToken(ExerciseGroupActivity exerciseGroupActivity) {
    }
}
