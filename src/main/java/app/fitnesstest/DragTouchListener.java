/*
 * Starts a row drag in FitnessTestAdapter when a row's drag handle is pressed, by binding that
 * row's holder to the adapter's drag helper. A new listener is made at each bind, holding the
 * holder it was made for.
 */
package app.fitnesstest;

import android.view.MotionEvent;
import android.view.View;

public class DragTouchListener implements View.OnTouchListener {
    public final FitnessTestAdapter adapter;
    public final FitnessTestAdapter.FitnessTestViewHolder holder;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The drag is bound on first touch. Returning
        // false leaves the event unconsumed.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            adapter.dragHelper.bindViewHolder(holder);
        }
        return false;
    }

    public DragTouchListener(FitnessTestAdapter adapter, FitnessTestAdapter.FitnessTestViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
