/*
 * Passes a workout row's holder to the setup adapter's host as soon as its drag handle is pressed,
 * without consuming the touch.
 */
package app.fitnesstest;

import android.view.MotionEvent;
import android.view.View;

public class WorkoutDragTouchListener implements View.OnTouchListener {
    public final WorkoutSetupAdapter adapter;
    public final WorkoutSetupAdapter.WorkoutSetupViewHolder holder;

    public WorkoutDragTouchListener(WorkoutSetupAdapter adapter, WorkoutSetupAdapter.WorkoutSetupViewHolder holder){

        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // hand the row over as soon as the handle is pressed
        if(motionEvent.getAction() == MotionEvent.ACTION_DOWN){
            adapter.host.bindViewHolder(holder);
        }
        // Returning false leaves the event unconsumed, so the handle's own touch handling still
        // runs.
        return false;
    }
}
