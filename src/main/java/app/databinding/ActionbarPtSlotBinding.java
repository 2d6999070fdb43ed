/*
 * Base binding for the PT slot action bar, holding the add button view that the subclass finds by
 * id.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Action bar of the PT slot screen.
 */
public abstract class ActionbarPtSlotBinding extends ViewDataBinding {
    public final View btnAdd;

    protected ActionbarPtSlotBinding(Object bindingComponent, View root, int localFieldCount, View btnAdd) {
        super(bindingComponent, root, localFieldCount);
        this.btnAdd = btnAdd;
    }
}
