/*
 * Keeps the edit profile layout's picker, date text and included action bar binding as final
 * fields that a subclass sets once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.bruce.pickerview.LoopView;

/**
 * Edit profile screen.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
    public final LoopView loopView;
    public final TextView tvDob;
    /**
     * Refers to the included layout's binding, not a view, so that layout's views are reached
     * through it.
     */
    public final ActionbarSignUpNewBinding toolbarLayout;

    protected ActivityEditProfileBinding(Object bindingComponent, View root, int localFieldCount, LoopView loopView, TextView tvDob, ActionbarSignUpNewBinding toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.loopView = loopView;
        this.tvDob = tvDob;
        this.toolbarLayout = toolbarLayout;
    }
}
