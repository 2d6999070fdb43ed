/*
 * Holds final references to the fitness test screen's views, a list among them. A concrete
 * subclass sets them once through the protected constructor, in the order of its parameters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fitness test screen.
 */
public abstract class ActivityFitnessTestBinding extends ViewDataBinding {
    public final View bodyMeasurementButton;
    /**
     * Typed as RecyclerView so an adapter can be attached without casting.
     */
    public final RecyclerView recyclerView;
    public final View submitButton;
    public final TextView titleText;

    protected ActivityFitnessTestBinding(Object bindingComponent, View root, int localFieldCount, View bodyMeasurementButton, RecyclerView recyclerView, View submitButton, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.bodyMeasurementButton = bodyMeasurementButton;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
        this.titleText = titleText;
    }
}
