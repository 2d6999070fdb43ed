package app.ui.adapter;

import android.view.View;

import com.cymeno.treadmill.trainer.model.Meeting;

public class MeetingCancelListener implements View.OnClickListener {
    public final MeetingAdapter presenter;
    public final Meeting meeting;

    public MeetingCancelListener(MeetingAdapter presenter, Meeting meeting) {
        this.presenter = presenter;
        this.meeting = meeting;
    }

    @Override
    public void onClick(View view) {
        // Sends the fixed status "0" with this meeting's id; the Meeting object itself is not
        // changed here.
        MeetingAdapter.updateMeetingStatus(presenter, "0", meeting.getId());
    }
}
