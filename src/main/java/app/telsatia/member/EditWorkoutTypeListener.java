/*
 * Posts the same DataItemEntry event as EditWorkoutListener, so tapping a row's type label and
 * tapping its edit icon reach the same subscribers.
 */
package app.telsatia.member;

import android.view.View;

import com.cymeno.treadmill.trainer.model.telsatia.perday.DataItem;

import trainer.members.plan.DataItemEntry;

public class EditWorkoutTypeListener implements View.OnClickListener {
    public final MemberWorkoutTypeAdapter.WorkoutTypeViewHolder holder;
    public final DataItem item;

    public EditWorkoutTypeListener(MemberWorkoutTypeAdapter.WorkoutTypeViewHolder holder, DataItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The date comes from the owning adapter at click time, not from when the row was bound.
        org.greenrobot.eventbus.EventBus.getDefault().post(new DataItemEntry(item, holder.adapter.currentDate));
    }
}
