/*
 * Stores the body measurement screen's add control and list as final fields, assigned once by a
 * subclass constructor that passes the views it found.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Body measurement screen.
 */
public abstract class ActivityBodyMeasurementBinding extends ViewDataBinding {
    public final View addButton;
    public final RecyclerView recyclerView;

    protected ActivityBodyMeasurementBinding(Object bindingComponent, View root, int localFieldCount, View addButton, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.recyclerView = recyclerView;
    }
}
