package app.telsatia.ui;

import android.view.View;

/**
 * Click handler for one rest-time row. "position" holds the seconds value that RestTimeAdapter
 * passed in.
 */
public class RestTimeClickListener implements View.OnClickListener {

    public final RestTimeAdapter.RestTimeViewHolder holder;
    public final int position;

    public RestTimeClickListener(RestTimeAdapter.RestTimeViewHolder holder,
                                 int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener must be a TimePickerBottomSheet, or this cast throws.
        // selectedSeconds decides which callback runs: 0 reports a selection, 3 reports a change,
        // and any other value does nothing.
        if (((TimePickerBottomSheet) holder.adapter.listener).selectedSeconds == 0) {
            ((TimePickerBottomSheet) holder.adapter.listener).listener.onTimeSelected(position, ((TimePickerBottomSheet) holder.adapter.listener).selectedMinutes);
        }

        if (((TimePickerBottomSheet) holder.adapter.listener).selectedSeconds == 3) {
            ((TimePickerBottomSheet) holder.adapter.listener).listener.onTimeCleared(position, ((TimePickerBottomSheet) holder.adapter.listener).selectedMinutes);
        }
    }
}
