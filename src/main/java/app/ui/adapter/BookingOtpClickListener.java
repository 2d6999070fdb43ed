package app.ui.adapter;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.Meeting;

public class BookingOtpClickListener implements View.OnClickListener {
    public final MeetingAdapter owner;
    public final Meeting meeting;

    public BookingOtpClickListener(MeetingAdapter owner, Meeting meeting) {
        this.owner = owner;
        this.meeting = meeting;
    }

    @Override
    public void onClick(View view) {
        // The OTP dialog opens only when the consumed flag is 0; any other value makes the tap do
        // nothing.
        if (meeting.getBookingConsumedFlag()==0) {
            final Dialog certificateWarning = new Dialog(owner.fragment.getContext());
            // requestWindowFeature must come before setContentView, or Android throws an
            // AndroidRuntimeException.
            certificateWarning.requestWindowFeature(Window.FEATURE_NO_TITLE);
            certificateWarning.setCancelable(true);
            certificateWarning.setContentView(R.layout.otp_enter_dialog);
            // Sets the window width to MATCH_PARENT before show().
            certificateWarning.getWindow().getAttributes().width = LinearLayout.LayoutParams.MATCH_PARENT;
            TextView cancelButton = certificateWarning.findViewById(R.id.cancel);
            TextView retryButton = certificateWarning.findViewById(R.id.retry);
            EditText otpEdit = certificateWarning.findViewById(R.id.otpEdit);
            // Both buttons get the same dialog so either can close it; retry also gets the OTP
            // field and meeting.
            cancelButton.setOnClickListener(new DialogCancelListener(owner, certificateWarning));
            retryButton.setOnClickListener(new OtpClickListener(owner, otpEdit, meeting, certificateWarning));
            certificateWarning.show();
        }
    }
}
