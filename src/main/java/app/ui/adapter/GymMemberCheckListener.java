/*
 * Keeps a member's checkbox, the member's checked flag and the fragment-wide static list of
 * selected ids in step when the box is toggled. The fragment's selection bar is shown while at
 * least one id is selected and hidden otherwise.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.CompoundButton;

import app.addmember.GymMemberFragment;

import com.cymeno.treadmill.trainer.model.GymMember;

import java.util.ArrayList;

public class GymMemberCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final GymMemberAdapter adapter;
    public final GymMember member;
    public final int position;
    public final GymMemberAdapter.GymMemberViewHolder holder;

    public GymMemberCheckListener(GymMemberAdapter memberAdapter, GymMember gymMember, int i, GymMemberAdapter.GymMemberViewHolder gymMemberViewHolder) {
        this.adapter = memberAdapter;
        this.member = gymMember;
        this.position = i;
        this.holder = gymMemberViewHolder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


        Integer memberId = member.getId();
        ArrayList<Integer> selectedIds = GymMemberFragment.selectedIds;
        if (b){
            // An id is added only if it is absent, so repeated checks leave a single entry.
            if (!selectedIds.contains(memberId)){
                GymMemberFragment.selectedIds.add(memberId);
            }
        }else {
            // memberId is an Integer, so this calls remove(Object) and drops the id itself; an int
            // here would remove by index instead.
            selectedIds.remove(memberId);
        }
        if (GymMemberFragment.selectedIds.size() != 0){
            GymMemberFragment.binding.selectionLayout.setVisibility(View.VISIBLE);
        }else{
            GymMemberFragment.binding.selectionLayout.setVisibility(View.GONE);
        }
        if (!b){
            // Calling setChecked with the state the box already has does not fire the listener
            // again, so this does not recurse.
            holder.checkBox.setChecked(false);
            adapter.filteredMembers.get(position).setChecked(false);
        }else{
            holder.checkBox.setChecked(true);
            adapter.filteredMembers.get(position).setChecked(true);
        }
    }
}
