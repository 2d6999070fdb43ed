/*
 * When clicked, calls the adapter listener's onSetsClick with the interval row position captured
 * at construction.
 */
package app.telsatia.ui;

import android.view.View;

public class DayRemoveClick implements View.OnClickListener {
    public final WorkoutPlanAdapter.IntervalViewHolder owner;
    public final int position;

    public DayRemoveClick(WorkoutPlanAdapter.IntervalViewHolder owner, int position) {
        this.owner = owner;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        owner.adapter.listener.onSetsClick(position);
    }
}
