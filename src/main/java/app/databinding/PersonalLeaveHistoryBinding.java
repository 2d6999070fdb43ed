/*
 * Holds the leave history list and an empty-state view as final fields. The protected constructor
 * sets them once, after the root and binding component go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Personal leave history screen.
 */
public abstract class PersonalLeaveHistoryBinding extends ViewDataBinding {
    public final View emptyView;
    public final RecyclerView recyclerView;

    protected PersonalLeaveHistoryBinding(Object bindingComponent, View root, int localFieldCount, View emptyView, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
}
