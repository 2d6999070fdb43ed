/*
 * Handles a tap on a day row by reporting its day number to the adapter's listener.
 */
package app.ui.adapter;

import android.view.View;

public class DayClickListener implements View.OnClickListener{
    public final DayNumberAdapter.DayViewHolder holder;
    public DayClickListener(DayNumberAdapter.DayViewHolder holder) {
        this.holder=holder;
    }

    @Override
    public void onClick(View v) {
        // Adding one turns the zero-based adapter position into the day shown on the row, e.g.
        // position 0 reports day 1.
        holder.adapter().listener.onDaySelected(holder.getAdapterPosition()+1);
    }
}
