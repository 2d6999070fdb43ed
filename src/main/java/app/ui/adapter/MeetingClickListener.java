/*
 * Each click passes the adapter and the meeting fixed at construction to MeetingAdapter's static
 * updateMeetingStatus with status "1".
 */
package app.ui.adapter;

import android.view.View;

import com.cymeno.treadmill.trainer.model.Meeting;

public class MeetingClickListener implements View.OnClickListener {
    public final Meeting meeting;
    public final MeetingAdapter owner;

    public MeetingClickListener(MeetingAdapter owner, Meeting meeting) {
        this.owner = owner;
        this.meeting = meeting;
    }

    @Override
    public void onClick(View v) {
        // The yes answer: status "1" for this meeting (no sends "2", maybe "0").
        MeetingAdapter.updateMeetingStatus(owner, "1", meeting.getId());
    }
}
