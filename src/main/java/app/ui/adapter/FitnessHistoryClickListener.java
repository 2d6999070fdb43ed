/*
 * Opens FitnessTestHistoryActivity for a member when a ShareWorkoutMemberAdapter row is tapped and
 * the adapter's mode is 2; in any other mode the tap does nothing. The position is the one
 * captured at construction, and it indexes owner.filteredMembers only at click time.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.fitnesstest.FitnessTestHistoryActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FitnessHistoryClickListener implements View.OnClickListener {
    public final ShareWorkoutMemberAdapter owner;
    public final int position;

    public FitnessHistoryClickListener(ShareWorkoutMemberAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(owner.mode == 2) {
            // Today's date as a four-digit year, two-digit month and two-digit day joined by
            // hyphens, formatted in the device's default locale.
            String currentDate = new SimpleDateFormat("yyyy-MM-dd",
                    Locale.getDefault()).format(new Date());
            owner.context.startActivity(new Intent(owner.context,
                    FitnessTestHistoryActivity.class)
                    .putExtra("user_id", owner.filteredMembers.get(position).getId())
                    .putExtra("current_date", currentDate));
        }
    }
}
