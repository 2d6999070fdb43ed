/*
 * When a regular row's view is clicked, calls the adapter listener's onTargetClick with the
 * position captured at construction.
 */
package app.telsatia.ui;

import android.view.View;

public class WorkoutRemoveClick implements View.OnClickListener {
    public final WorkoutPlanAdapter.RegularViewHolder owner;
    public final int position;

    public WorkoutRemoveClick(WorkoutPlanAdapter.RegularViewHolder owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.adapter.listener.onTargetClick(position);
    }
}
