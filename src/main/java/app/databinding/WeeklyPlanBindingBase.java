/*
 * Abstract base binding for the plan list screen. It keeps the add button, the progress bar and
 * the sliding-menu recycler view as final fields, which a subclass constructor fills after
 * ViewDataBinding has taken the root view and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Fitness test plan list (activity_fitness_test_plan_name).
 */
public abstract class WeeklyPlanBindingBase extends ViewDataBinding {
    public final FloatingActionButton addButton;
    public final ProgressBar progressBar;
    public final SlidingItemMenuRecyclerView recyclerView;

    /**
     * Subclasses must pass the views they found in this parameter order.
     */
    protected WeeklyPlanBindingBase(Object bindingComponent, View root, int localFieldCount, AppBarLayout appbar, FloatingActionButton addButton, ProgressBar progressBar, SlidingItemMenuRecyclerView recyclerView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
