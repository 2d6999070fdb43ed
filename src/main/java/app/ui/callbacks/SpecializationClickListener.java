/*
 * Click handler for the dialog's add button on the specialization screen. It turns the text typed
 * into the dialog's field into a new checked LabelToggle, appends it to the activity's toggle
 * group and dismisses the bottom sheet.
 */
package app.ui.callbacks;

import android.view.View;

import com.cymeno.treadmill.trainer.activity.OnlineWorkoutSpecializationActivity;

import app.databinding.TimeSlotFormBinding;

public class SpecializationClickListener implements View.OnClickListener {

    private final OnlineWorkoutSpecializationActivity activity;
    private final TimeSlotFormBinding binding;
    private final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public SpecializationClickListener(OnlineWorkoutSpecializationActivity activity, TimeSlotFormBinding binding, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // addedItemCount goes up by one for every item added here.
        activity.addedItemCount++;
        // selectedItem is overwritten, so afterwards it always refers to the toggle added last.
        activity.selectedItem = new com.nex3z.togglebuttongroup.button.LabelToggle(activity);
        // The text is not checked; empty input adds a toggle with an empty label.
        activity.selectedItem.setText(binding.etField.getText().toString());
        activity.selectedItem.setChecked(true);
        activity.binding.toggleGroup.addView(activity.selectedItem);
        dialog.dismiss();

    }

}
