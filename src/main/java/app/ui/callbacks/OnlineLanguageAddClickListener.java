/*
 * Adds a custom language typed in the bottom-sheet form as a new checked toggle in the activity's
 * toggle group. It also counts the toggle in addedItemCount and dismisses the sheet.
 */
package app.ui.callbacks;

import android.view.View;

import com.cymeno.treadmill.trainer.activity.OnlineWorkoutLanguageActivity;

import app.databinding.TimeSlotFormBinding;

public class OnlineLanguageAddClickListener implements View.OnClickListener {
    public final OnlineWorkoutLanguageActivity activity;
    public final TimeSlotFormBinding binding;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public OnlineLanguageAddClickListener(OnlineWorkoutLanguageActivity activity, TimeSlotFormBinding binding, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.addedItemCount += 1;
        activity.selectedItem = new com.nex3z.togglebuttongroup.button.LabelToggle(activity);
        // The label is the field text exactly as typed, with no trimming or check. The new toggle
        // also replaces the activity's selectedItem reference.
        activity.selectedItem.setText(binding.etField.getText().toString());
        activity.selectedItem.setChecked(true);
        activity.binding.toggleGroup.addView(activity.selectedItem);
        dialog.dismiss();
    }
}
