/*
 * Base binding for the add class action bar; it keeps the toolbar title view that the subclass
 * finds and passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Action bar of the add class screen.
 */
public abstract class ActionbarAddClassesBinding extends ViewDataBinding {
    public final TextView toolbarTitle;

    protected ActionbarAddClassesBinding(Object bindingComponent, View root, int localFieldCount, TextView toolbarTitle) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarTitle = toolbarTitle;
    }
}
