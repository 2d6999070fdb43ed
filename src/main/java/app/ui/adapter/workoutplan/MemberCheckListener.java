/*
 * Records a member's tick in the owning adapter's checkedStates when a row's check box changes.
 * The member is looked up in filteredMembers by the holder's adapter position at the moment of the
 * change and stored under its id.
 */
package app.ui.adapter.workoutplan;

import android.widget.CompoundButton;

public class MemberCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final MemberAdapter.MemberViewHolder holder;

    public MemberCheckListener(MemberAdapter.MemberViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (holder.checkBox.isChecked()) {
            holder.adapter.checkedStates.put(holder.adapter.filteredMembers.get(holder.getAdapterPosition()).getId(), true);
        } else {
            holder.adapter.checkedStates.put(holder.adapter.filteredMembers.get(holder.getAdapterPosition()).getId(), false);
        }
    }
}
