/*
 * Shows a full-width dialog for entering an OTP when a meeting row is clicked, but only while the
 * meeting's booking-consumed flag is 0. The dialog's two buttons get separate listeners that share
 * this dialog. The confirm listener also receives the OTP field and the meeting, so the submit
 * step works on the entered text. Any other flag value makes the click do nothing.
 */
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
        if (meeting.getBookingConsumedFlag()==0) {
            // The dialog is built on the owning fragment's context each click, so every click
            // while the flag is 0 creates a new dialog.
            final Dialog otpDialog = new Dialog(owner.fragment.getContext());
            otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            otpDialog.setCancelable(true);
            otpDialog.setContentView(R.layout.otp_enter_dialog);
            // The width is written into the window attributes before show() so the dialog opens
            // full width.
            otpDialog.getWindow().getAttributes().width = LinearLayout.LayoutParams.MATCH_PARENT;
            TextView cancelButton = otpDialog.findViewById(R.id.cancel);
            // The confirm action is bound to the view with id retry.
            TextView confirmButton = otpDialog.findViewById(R.id.retry);
            EditText otpEdit = otpDialog.findViewById(R.id.otpEdit);
            // Both buttons get the same dialog so either can close it; confirm also gets the OTP
            // field and meeting.
            cancelButton.setOnClickListener(new DialogCancelListener(owner, otpDialog));
            confirmButton.setOnClickListener(new OtpClickListener(owner, otpEdit, meeting, otpDialog));
            otpDialog.show();
        }
    }
}
