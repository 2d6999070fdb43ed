package app.ui.adapter;

import android.view.View;

import com.cymeno.treadmill.trainer.model.Meeting;

public class MeetingClickListener implements View.OnClickListener {
    public final Meeting meeting;
    public final MeetingAdapter presenter;

    public MeetingClickListener(MeetingAdapter presenter, Meeting meeting) {
        this.presenter = presenter;
        this.meeting = meeting;
    }

    @Override
    public void onClick(View v) {
        // The yes answer: status "1" for this meeting (no sends "2", maybe "0").
        MeetingAdapter.updateMeetingStatus(presenter, "1", meeting.getId());
    }
}
