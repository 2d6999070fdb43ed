/*
 * Click handler that asks MeetingAdapter.updateMeetingStatus, through the owner adapter, to set
 * status "2" for the meeting id held since construction.
 */
package app.ui.adapter;

import android.view.View;

import com.cymeno.treadmill.trainer.model.Meeting;

public class MeetingDeclineListener implements View.OnClickListener {
    public final Meeting meeting;
    public final MeetingAdapter owner;

    public MeetingDeclineListener(MeetingAdapter owner, Meeting meeting) {
        this.owner = owner;
        this.meeting = meeting;
    }
    @Override
    public void onClick(View v) {
        MeetingAdapter.updateMeetingStatus(owner, "2" , meeting.getId());
    }
}
