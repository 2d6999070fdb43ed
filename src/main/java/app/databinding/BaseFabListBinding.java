/*
 * Abstract base that keeps two of a list screen's parts as fields: partBinding, the nested binding
 * of its included action bar, and the toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * List with an add button (activity_expected_pt).
 */
public abstract class BaseFabListBinding extends ViewDataBinding {
    public final ActionbarFitnessTestHistoryBinding partBinding;
    public final Toolbar toolbar;

    /**
     * A subclass passes six parts in this order; partBinding is a binding object for the included
     * layout, not a view.
     */
    protected BaseFabListBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appbar, FloatingActionButton fabAddWeek, ActionbarFitnessTestHistoryBinding partBinding, ProgressBar pb, RecyclerView rv, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.partBinding = partBinding;
        this.toolbar = toolbar;
    }
}
