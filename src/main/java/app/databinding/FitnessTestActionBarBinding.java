package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Action bar of the fitness test plan screen (actionbar_fitness_test), included by WeeklyPlanBinding.
 */
public abstract class FitnessTestActionBarBinding extends ViewDataBinding {

    protected FitnessTestActionBarBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
