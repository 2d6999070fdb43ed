/*
 * When an interval row's view is clicked, passes the position fixed at construction to the adapter
 * listener's onRestTimeClick.
 */
package app.telsatia.ui;

import android.view.View;

public class DayItemClick implements View.OnClickListener {
    public final WorkoutPlanAdapter.IntervalViewHolder owner;
    public final int position;

    public DayItemClick(WorkoutPlanAdapter.IntervalViewHolder owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        owner.adapter.listener.onRestTimeClick(position);
    }
}
