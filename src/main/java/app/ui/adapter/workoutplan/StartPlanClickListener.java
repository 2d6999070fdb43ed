/*
 * When tapped, launches TelsaTiaActivity for the program at the stored position of a nested
 * WorkoutPlanAdapter. It passes 1 and that adapter's group index, and uses the enclosing header
 * adapter's activity as the context.
 */
package app.ui.adapter.workoutplan;

import android.app.Activity;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.telsatia.TelsaTiaActivity;

public class StartPlanClickListener implements View.OnClickListener {
    /**
     * Fixed when the listener is built in onBindViewHolder and not read again at click time.
     */
    public final int position;
    public final WorkoutPlanHeaderAdapter.WorkoutPlanAdapter adapter;

    public StartPlanClickListener(WorkoutPlanHeaderAdapter.WorkoutPlanAdapter workoutPlanAdapter, int position) {
        this.adapter = workoutPlanAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Activity activity = adapter.headerAdapter().activity;
        activity.startActivity(TelsaTiaActivity.newIntent(activity,
                adapter.programs.get(position), 1, adapter.groupIndex));
    }
}
