/*
 * Maps the in/out radio selection to displayMode, which the submit listener sends as the
 * direction. The rbIn button gives 1, and any other checked id, including -1 when the group is
 * cleared, gives 2.
 */
package app.ui.callbacks.attendance;

import android.widget.RadioGroup;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.attendance.AttendanceActivity;

public class AttendanceRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final AttendanceActivity activity;

    public AttendanceRadioListener(AttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        activity.displayMode = (checkedId == R.id.rbIn) ? 1 : 2;
    }
}
