/*
 * Gson TypeToken subclass fixing the generic type ArrayList<MemberWeightInfo>, so Gson can
 * deserialize a JSON array into that list type.
 */
package app.ui.callbacks;

import com.cymeno.treadmill.trainer.activity.ExerciseGroupActivity;
import com.cymeno.treadmill.trainer.model.weighthistory.MemberWeightInfo;

import java.util.ArrayList;

public class MemberWeightTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<MemberWeightInfo>> {

    /**
     * The activity argument is not stored or used.
     */
    public MemberWeightTypeToken(ExerciseGroupActivity exerciseGroupActivity) {
    }
}
