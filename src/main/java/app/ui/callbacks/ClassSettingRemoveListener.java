/*
 * Removes the tapped row from the activity's bikes list and tells the adapter which position went
 * away, keeping at least one entry.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.EditClassSettingActivity;

import app.network2.ItemClickHandler;

public final class ClassSettingRemoveListener implements ItemClickHandler {

    public final EditClassSettingActivity activity;

    public ClassSettingRemoveListener(EditClassSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemTapped(View v, int position, int id) {
        // With a single item left, removal is refused and a toast is shown, so this handler cannot
        // empty the list.
        if (activity.bikes.size() > 1) {
            activity.bikes.remove(position);
            activity.bikeAdapter.notifyItemRemoved(position);
        } else {
            Toast.makeText(activity, "You Cant remove this", Toast.LENGTH_SHORT).show();
        }
    }
}
