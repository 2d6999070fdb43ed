/*
 * Abstract binding for a screen with an action button, a floating button and a RecyclerView, each
 * held as a generic View except the list. The constructor stores the three views a subclass passes
 * in, in parameter order.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Create workout screen.
 */
public abstract class CreateWorkoutBinding extends ViewDataBinding {
    public final View actionButton;
    public final View fab;
    public final RecyclerView recyclerView;

    protected CreateWorkoutBinding(Object bindingComponent, View root, int localFieldCount, View actionButton, View fab, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.fab = fab;
        this.recyclerView = recyclerView;
    }
}
