package app.telsatia.ui;

import android.view.View;

/**
 * Click handler for one rest-time row, holding the seconds value that RestTimeAdapter
 * passed in.
 */
public class RestTimeClickListener implements View.OnClickListener {

    public final RestTimeAdapter.RestTimeViewHolder holder;
    public final int seconds;

    public RestTimeClickListener(RestTimeAdapter.RestTimeViewHolder holder,
                                 int seconds) {
        this.holder = holder;
        this.seconds = seconds;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener must be a TimePickerBottomSheet, or this cast throws.
        // mode decides which callback runs: 0 reports a selection, 3 reports a change,
        // and any other value does nothing.
        if (((TimePickerBottomSheet) holder.adapter.listener).mode == 0) {
            ((TimePickerBottomSheet) holder.adapter.listener).listener.onTimeSelected(seconds, ((TimePickerBottomSheet) holder.adapter.listener).rowPosition);
        }

        if (((TimePickerBottomSheet) holder.adapter.listener).mode == 3) {
            ((TimePickerBottomSheet) holder.adapter.listener).listener.onTimeCleared(seconds, ((TimePickerBottomSheet) holder.adapter.listener).rowPosition);
        }
    }
}
