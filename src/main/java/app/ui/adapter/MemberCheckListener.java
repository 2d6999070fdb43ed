/*
 * Records a member's checkbox state in the owning adapter's checkedStates. The key is the ID of
 * the member at the holder's current adapter position in filteredMembers. It then calls the
 * adapter's selectionListener so the caller can react to the new selection.
 */
package app.ui.adapter;

import android.widget.CompoundButton;

public class MemberCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ShareWorkoutMemberAdapter.MemberViewHolder holder;

    public MemberCheckListener(ShareWorkoutMemberAdapter.MemberViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (holder.checkBox.isChecked()) {
            holder.owner.checkedStates.put(holder.owner.filteredMembers.get(holder.getAdapterPosition()).getId(), true);
        } else {
            holder.owner.checkedStates.put(holder.owner.filteredMembers.get(holder.getAdapterPosition()).getId(), false);
        }
        holder.owner.selectionListener.execute();
    }
}
