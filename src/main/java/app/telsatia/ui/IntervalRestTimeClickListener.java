/*
 * Forwards a tap on an interval row to the adapter listener's onTimeClick. It passes the row
 * position fixed when this listener was built, not the holder's current position.
 */
package app.telsatia.ui;

import android.view.View;

public class IntervalRestTimeClickListener implements View.OnClickListener {
    public final int position;
    public final WorkoutPlanAdapter.IntervalViewHolder holder;

    public IntervalRestTimeClickListener(WorkoutPlanAdapter.IntervalViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        holder.adapter.listener.onTimeClick(position);
    }
}
