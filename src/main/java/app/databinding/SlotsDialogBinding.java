/*
 * Abstract base binding that keeps the dialog's start and end time text views as final fields,
 * which a subclass constructor sets once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Trainer slot dialog with start and end time.
 */
public abstract class SlotsDialogBinding extends ViewDataBinding {
    public final TextView endTime;
    public final TextView startTime;

    protected SlotsDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView endTime, TextView startTime) {
        super(bindingComponent, root, localFieldCount);
        this.endTime = endTime;
        this.startTime = startTime;
    }
}
