/*
 * Holds the three views of the attendance screen as final fields. The protected constructor sets
 * each once, from views a concrete subclass has already found, after passing the root and binding
 * component to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Mark attendance screen.
 */
public abstract class MarkAttendanceBinding extends ViewDataBinding {
    public final View checkInButton;
    public final View checkOutButton;
    public final View progressBar;

    protected MarkAttendanceBinding(Object bindingComponent, View root, int localFieldCount, View checkInButton, View checkOutButton, View progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.checkInButton = checkInButton;
        this.checkOutButton = checkOutButton;
        this.progressBar = progressBar;
    }
}
