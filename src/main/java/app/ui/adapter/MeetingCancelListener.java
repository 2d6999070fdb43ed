/*
 * Sends a status update of "0" for one meeting through MeetingAdapter.updateMeetingStatus when the
 * cancel view is clicked.
 */
package app.ui.adapter;

import android.view.View;

import com.cymeno.treadmill.trainer.model.Meeting;

public class MeetingCancelListener implements View.OnClickListener {
    public final MeetingAdapter owner;
    public final Meeting meeting;

    public MeetingCancelListener(MeetingAdapter owner, Meeting meeting) {
        this.owner = owner;
        this.meeting = meeting;
    }

    @Override
    public void onClick(View view) {
        MeetingAdapter.updateMeetingStatus(owner, "0", meeting.getId());
    }
}
