/*
 * Base binding for the workout plan action bar that holds its menu button and title text, both
 * found by the subclass and passed to this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Action bar of the workout and nutrition plan screens.
 */
public abstract class ActionBarWorkoutPlanBinding extends ViewDataBinding {
    public final View menuButton;
    public final TextView titleText;

    protected ActionBarWorkoutPlanBinding(Object bindingComponent, View root, int localFieldCount, View menuButton, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.menuButton = menuButton;
        this.titleText = titleText;
    }
}
