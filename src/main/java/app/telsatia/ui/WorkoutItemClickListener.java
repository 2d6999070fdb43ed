/*
 * Forwards a tap on a circuit row to the adapter listener's onTimeClick, with the row position
 * fixed when this listener was created.
 */
package app.telsatia.ui;

import android.view.View;

public class WorkoutItemClickListener implements View.OnClickListener {
    public final int position;
    public final WorkoutPlanAdapter.CircuitViewHolder holder;

    public WorkoutItemClickListener(WorkoutPlanAdapter.CircuitViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        holder.adapter.listener.onTimeClick(position);
    }
}
