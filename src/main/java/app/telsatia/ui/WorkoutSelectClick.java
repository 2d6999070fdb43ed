/*
 * When a rest row's view is clicked, calls the adapter listener's onTimeClick with the position
 * captured at construction.
 */
package app.telsatia.ui;

import android.view.View;

public class WorkoutSelectClick implements View.OnClickListener {
    public final WorkoutPlanAdapter.RestViewHolder owner;
    public final int position;

    public WorkoutSelectClick(WorkoutPlanAdapter.RestViewHolder owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        owner.adapter.listener.onTimeClick(position);
    }
}
