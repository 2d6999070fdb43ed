/*
 * Opens a Jitsi Meet conference in the meeting's room when clicked, using the owning fragment's
 * context.
 */
package app.ui.adapter;

import android.view.View;

import com.cymeno.treadmill.trainer.model.Meeting;

import org.jitsi.meet.sdk.JitsiMeetActivity;
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions;
import org.json.JSONArray;
import org.json.JSONException;

public class MeetingJoinListener implements View.OnClickListener {
    public final MeetingAdapter owner;
    public final Meeting meeting;

    public MeetingJoinListener(MeetingAdapter owner, Meeting meeting) {
        this.owner = owner;
        this.meeting = meeting;
    }

    @Override
    public void onClick(View view) {
        int trainer = 0;
        // A missing or malformed trainers list is only logged, and the room is still opened.
        try {
            JSONArray trainers = new JSONArray(meeting.getMeetingTrainers());
            trainer = trainers.getJSONObject(0).getInt("user_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String room = meeting.getRoomId();

        // Only the room is set on these options.
        JitsiMeetConferenceOptions options = new JitsiMeetConferenceOptions.Builder()
                .setRoom(room).build();
        JitsiMeetActivity.launch(owner.fragment.getContext(), options);

    }
}
