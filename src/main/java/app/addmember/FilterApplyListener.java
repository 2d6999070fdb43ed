/*
 * Applies the member filter chosen in the filter dialog. On confirm it copies each checkbox into
 * MembersFragment's static filter flags, rebuilds the fragment's filteredMembers from gymMembers,
 * posts the result as a MemberList on the default EventBus and closes the dialog. The flags are
 * static, so they outlive this listener: the next time the dialog opens it reads them, and so does
 * the fragment's visibility handler.
 */
package app.addmember;

import android.app.Dialog;
import android.view.View;

import com.cymeno.treadmill.trainer.model.GymMember;

import app.databinding.AssignFilterBinding;
import trainer.members.MemberList;

import org.greenrobot.eventbus.EventBus;

public class FilterApplyListener implements View.OnClickListener {
    public final MembersFragment fragment;
    public final AssignFilterBinding binding;
    public final Dialog dialog;

    public FilterApplyListener(MembersFragment fragment, AssignFilterBinding binding, Dialog dialog) {
        this.fragment = fragment;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view1) {
        // Checkbox-to-flag mapping: checkBox1 active, checkBox2 all, checkBox3 inactive, checkBox4
        // nutrition assigned, checkBox5 nutrition unassigned, checkBox6 PT, checkBox7 workout
        // assigned, checkBox8 workout unassigned; MembersFragment uses the same mapping when it
        // pre-checks the boxes.
        if (binding.checkBox2.isChecked()) {
            MembersFragment.filterAllMembers = 1;
        } else {
            MembersFragment.filterAllMembers = 0;
        }
        if (binding.checkBox1.isChecked()) {
            MembersFragment.filterActiveMembers = 1;
        } else {
            MembersFragment.filterActiveMembers = 0;
        }
        if (binding.checkBox3.isChecked()) {
            MembersFragment.filterInactiveMembers = 1;
        } else {
            MembersFragment.filterInactiveMembers = 0;
        }
        if (binding.checkBox6.isChecked()) {
            MembersFragment.filterPtMembers = 1;
        } else {
            MembersFragment.filterPtMembers = 0;
        }
        if (binding.checkBox7.isChecked()) {
            MembersFragment.filterWorkoutAssigned = 1;
        } else {
            MembersFragment.filterWorkoutAssigned = 0;
        }
        if (binding.checkBox8.isChecked()) {
            MembersFragment.filterWorkoutUnassigned = 1;
        } else {
            MembersFragment.filterWorkoutUnassigned = 0;
        }
        if (binding.checkBox4.isChecked()) {
            MembersFragment.filterNutritionAssigned = 1;
        } else {
            MembersFragment.filterNutritionAssigned = 0;
        }
        if (binding.checkBox5.isChecked()) {
            MembersFragment.filterNutritionUnassigned = 1;
        } else {
            MembersFragment.filterNutritionUnassigned = 0;
        }
        // The list is cleared first so that a member the new filter drops does not remain from the
        // previous run.
        fragment.filteredMembers.clear();
        for (int i = 0; i < fragment.gymMembers.size(); i++) {
            // Flags combine as OR: a member is kept if any set flag matches it, and alreadyExist
            // stops later matches from adding it again, so each member appears at most once. For
            // example, with active and PT set, an inactive PT member is added at the PT check, and
            // an active PT member is added at the active check only.
            boolean alreadyExist = false;
            GymMember member = fragment.gymMembers.get(i);
            // With no flag set, filtering is off and every member passes; this branch and the
            // all-members branch below cannot both fire.
            if (MembersFragment.filterAllMembers == 0 && MembersFragment.filterActiveMembers == 0 && MembersFragment.filterInactiveMembers == 0 && MembersFragment.filterPtMembers == 0 && MembersFragment.filterWorkoutAssigned == 0 && MembersFragment.filterWorkoutUnassigned == 0 && MembersFragment.filterNutritionAssigned == 0 && MembersFragment.filterNutritionUnassigned == 0) {
                fragment.filteredMembers.add(fragment.gymMembers.get(i));
                alreadyExist = true;
            }
            if (MembersFragment.filterAllMembers == 1) {
                fragment.filteredMembers.add(fragment.gymMembers.get(i));
                alreadyExist = true;
            }
            if (MembersFragment.filterActiveMembers == 1 && member.getIsActive() == 1 && !alreadyExist) {
                fragment.filteredMembers.add(fragment.gymMembers.get(i));
                alreadyExist = true;
            }
            if (MembersFragment.filterInactiveMembers == 1 && member.getIsActive() == 0 && !alreadyExist) {
                fragment.filteredMembers.add(fragment.gymMembers.get(i));
                alreadyExist = true;
            }
            if (MembersFragment.filterPtMembers == 1 && member.getIsPtMember() == 1 && !alreadyExist) {
                fragment.filteredMembers.add(fragment.gymMembers.get(i));
                alreadyExist = true;
            }
            if (MembersFragment.filterWorkoutAssigned == 1 && member.getIsWorkoutCardAssigned() == 1 && !alreadyExist) {
                fragment.filteredMembers.add(fragment.gymMembers.get(i));
                alreadyExist = true;
            }
            if (MembersFragment.filterWorkoutUnassigned == 1 && member.getIsWorkoutCardAssigned() == 0 && !alreadyExist) {
                fragment.filteredMembers.add(fragment.gymMembers.get(i));
                alreadyExist = true;
            }
            if (MembersFragment.filterNutritionAssigned == 1 && member.getIsNutritionCardAssigned() == 1 && !alreadyExist) {
                fragment.filteredMembers.add(fragment.gymMembers.get(i));
                alreadyExist = true;
            }
            // This is the last check, so alreadyExist need not be updated. The same rule also runs
            // in MembersFragment.setUserVisibleHint, and the two must stay in step.
            if (MembersFragment.filterNutritionUnassigned == 1 && member.getIsNutritionCardAssigned() == 0 && !alreadyExist) {
                fragment.filteredMembers.add(fragment.gymMembers.get(i));
            }
        }
        // The post happens even when no member matched, so subscribers can receive an empty list.
        EventBus.getDefault().post(new MemberList(fragment.filteredMembers));
        dialog.dismiss();
    }
}
