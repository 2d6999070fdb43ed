/*
 * Holds final references to the fitness test history screen's buttons, text, state views, list and
 * a nested toolbar binding. A concrete subclass sets them once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fitness test history screen.
 */
public abstract class ActivityFitnessTestHistoryBinding extends ViewDataBinding {
    public final View addButton;
    public final TextView nextTestText;
    public final View noDataView;
    public final View progressBar;
    public final RecyclerView recyclerView;
    /**
     * This is a binding for an included action bar layout, not a View, so its views are reached
     * through it.
     */
    public final ActionbarFitnessTestHistoryBinding toolbarLayout;

    protected ActivityFitnessTestHistoryBinding(Object bindingComponent, View root, int localFieldCount, View addButton, TextView nextTestText, View noDataView, View progressBar, RecyclerView recyclerView, ActionbarFitnessTestHistoryBinding toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.nextTestText = nextTestText;
        this.noDataView = noDataView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
    }
}
