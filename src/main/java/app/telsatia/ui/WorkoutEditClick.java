/*
 * When a regular row's view is clicked, calls the adapter listener's onSetsClick with the position
 * captured at construction.
 */
package app.telsatia.ui;

import android.view.View;

public class WorkoutEditClick implements View.OnClickListener {
    public final WorkoutPlanAdapter.RegularViewHolder owner;
    public final int position;

    public WorkoutEditClick(WorkoutPlanAdapter.RegularViewHolder owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        owner.adapter.listener.onSetsClick(position);
    }
}
