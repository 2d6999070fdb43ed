/*
 * Base binding for the online workout specialization action bar, holding the action button view
 * that a subclass passes to the constructor.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Action bar of the online workout specialization screen.
 */
public abstract class ActionbarWorkoutSpecializationBinding extends ViewDataBinding {
    public final View btnAction;

    protected ActionbarWorkoutSpecializationBinding(Object bindingComponent, View root, int localFieldCount, View btnAction) {
        super(bindingComponent, root, localFieldCount);
        this.btnAction = btnAction;
    }
}
