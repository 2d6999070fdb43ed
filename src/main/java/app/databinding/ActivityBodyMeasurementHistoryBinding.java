/*
 * Holds the body measurement history layout's single list view as a final field set by a subclass
 * constructor, so the reference never changes after construction.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Body measurement history screen.
 */
public abstract class ActivityBodyMeasurementHistoryBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected ActivityBodyMeasurementHistoryBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
