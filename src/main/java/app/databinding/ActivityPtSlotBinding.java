/*
 * Abstract base that exposes the nested binding of an included action-bar layout as header, which
 * a subclass passes in already built.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * PT slot screen.
 */
public abstract class ActivityPtSlotBinding extends ViewDataBinding {
    public final ActionbarPtSlotBinding header;

    protected ActivityPtSlotBinding(Object bindingComponent, View root, int localFieldCount, ActionbarPtSlotBinding header) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
    }
}
