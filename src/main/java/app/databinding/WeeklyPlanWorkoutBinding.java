/*
 * Abstract base binding that exposes the plan screen's recycler view and save button as final
 * fields, set once when a subclass calls the constructor.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Weekly workout plan screen.
 */
public abstract class WeeklyPlanWorkoutBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final View saveButton;

    protected WeeklyPlanWorkoutBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, View saveButton) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.saveButton = saveButton;
    }
}
