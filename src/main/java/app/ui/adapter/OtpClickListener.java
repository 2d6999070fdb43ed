/*
 * Checks a typed passcode against the meeting's passcode. On a match it calls
 * MeetingAdapter.cancelBooking with the dialog; otherwise it shows "Invalid OTP".
 */
package app.ui.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.model.Meeting;

public class OtpClickListener implements View.OnClickListener {
    public final MeetingAdapter owner;
    public final EditText passcodeInput;
    public final Meeting meeting;
    public final Dialog dialog;

    public OtpClickListener(MeetingAdapter owner, EditText passcodeInput, Meeting meeting, Dialog dialog) {
        this.owner = owner;
        this.passcodeInput = passcodeInput;
        this.meeting = meeting;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        try {
            // The comparison is numeric, so "0123" matches a passcode of 123. Empty or non-numeric
            // text such as "12a" throws, and the catch shows the same toast.
            int otp = Integer.parseInt(passcodeInput.getText().toString());
            if (otp == meeting.getPasscode().intValue()) {
                MeetingAdapter.cancelBooking(owner, meeting, dialog);
            } else
                Toast.makeText(owner.fragment.getContext(), "Invalid OTP", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(owner.fragment.getContext(), "Invalid OTP", Toast.LENGTH_LONG).show();
        }
    }
}
