/*
 * Base binding for the fitness test history action bar, keeping the title view the subclass looks
 * up and passes to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Action bar of the fitness test history screens.
 */
public abstract class ActionbarFitnessTestHistoryBinding extends ViewDataBinding {
    public final TextView title;

    protected ActionbarFitnessTestHistoryBinding(Object bindingComponent, View root, int localFieldCount, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }
}
