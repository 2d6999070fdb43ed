/*
 * Parses the online-member details response with Gson into a MemberResponse. Only when that
 * response reports success does it post the data twice on the default EventBus: once as a
 * MemberHolder and once as a FeedProfileBuilder. MembersFragment sends the request that uses this
 * callback; on error nothing is shown.
 */
package app.addmember;

import com.android.volley.VolleyError;
import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.model.MemberResponse;
import com.google.gson.Gson;

import app.network2.ResponseCallback;
import trainer.members.MemberHolder;
import app.network2.CommonMethods;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

public class MemberResponseCallback implements ResponseCallback {
    public final MembersFragment fragment;

    public MemberResponseCallback(MembersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JSONObject response) {
        MemberResponse memberResponse = new Gson().fromJson(response.toString(), MemberResponse.class);
        // A response that parses but reports failure is ignored without notice, so subscribers
        // keep whatever they last received.
        if (memberResponse.isSuccess()) {
            EventBus.getDefault().post(new MemberHolder(memberResponse.getData()));
            // the same app members drive the workout feed below the list (FeedFragment)
            EventBus.getDefault().post(new trainer.members.FeedProfileBuilder(memberResponse.getData()));
        }
    }

    @Override
    public void onError(VolleyError error) {
        error.getMessage();
        MainActivity activity = fragment.activity;
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
