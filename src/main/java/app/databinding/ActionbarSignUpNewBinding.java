/*
 * Base binding for the sign up action bar, keeping the title view that the subclass looks up and
 * passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Action bar with a title (actionbar_sign_up_new).
 */
public abstract class ActionbarSignUpNewBinding extends ViewDataBinding {
    public final TextView tvTitle;

    protected ActionbarSignUpNewBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
    }
}
