/*
 * Abstract base for an action bar layout that exposes its single action button as btnAction, set
 * once by the subclass through the constructor.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Action bar with one action button (actionbar_language).
 */
public abstract class BaseConversationBinding extends ViewDataBinding {
    public final View btnAction;

    protected BaseConversationBinding(Object bindingComponent, View root, int localFieldCount, View btnAction) {
        super(bindingComponent, root, localFieldCount);
        this.btnAction = btnAction;
    }
}
