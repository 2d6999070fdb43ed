/*
 * Keeps the PT-slot activity's selected days in step with the multi-select toggle group. Each
 * change replaces selectedDays with the group's current checked ids and shows them in a toast.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.PtSlotActivity;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;

public class PtSlotToggleListener implements MultiSelectToggleGroup.OnCheckedStateChangeListener {
    public final PtSlotActivity activity;

    public PtSlotToggleListener(PtSlotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedStateChanged(MultiSelectToggleGroup group, int checkedId, boolean isChecked) {
        Toast.makeText(activity, "" + group.getCheckedIds(), Toast.LENGTH_SHORT).show();
        // The whole checked set is taken, so checkedId and isChecked are not needed.
        activity.selectedDays = group.getCheckedIds();
    }
}
