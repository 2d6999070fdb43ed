/*
 * On each click, inflates a new slots layout into a bottom sheet and wires its start and end time
 * fields to time pickers. Both listeners get the same binding, so picked times land in that
 * sheet's fields.
 */
package app.signup.handlers;

import android.view.LayoutInflater;
import android.view.View;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.fragment.signup.SixStepFragment;

import app.databinding.SlotsDialogBinding;

public final class SlotsDialogListener implements View.OnClickListener {
    public final SixStepFragment fragment;

    @Override
    public final void onClick(View v) {
        // No parent is given, so the root is attached only when set as the sheet's content.
        SlotsDialogBinding dialogLayout = (SlotsDialogBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(fragment.activity), R.layout.dialog_trainer_slots, null, false);
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(fragment.activity, 0);
        dialog.setContentView(dialogLayout.getRoot());
        // Built per click, so each sheet's listeners write only to that sheet.
        dialogLayout.startTime.setOnClickListener(new StartTimeListener(fragment, dialogLayout));
        dialogLayout.endTime.setOnClickListener(new EndTimeListener(fragment, dialogLayout));
        dialog.show();
    }

    public SlotsDialogListener(SixStepFragment fragment) {
        this.fragment = fragment;
    }
}
