/*
 * Abstract binding that exposes one loading view as a public final field, stored by the
 * constructor after ViewDataBinding records the root.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Feed fragment.
 */
public abstract class FragmentFeedBinding extends ViewDataBinding {
    public final View loadingView;

    protected FragmentFeedBinding(Object bindingComponent, View root, int localFieldCount, View loadingView) {
        super(bindingComponent, root, localFieldCount);
        this.loadingView = loadingView;
    }
}
