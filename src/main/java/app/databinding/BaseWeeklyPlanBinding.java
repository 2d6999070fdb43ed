/*
 * Abstract binding exposing four views of a searchable list screen: a content view, a progress
 * view, a SearchView and a RecyclerView. A subclass finds the views and passes them in, and the
 * constructor stores each one as a public final field after the superclass has recorded the root.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * All nutrition plans list with search.
 */
public abstract class BaseWeeklyPlanBinding extends ViewDataBinding {
    public final View contentView;
    public final View progressBar;
    public final SearchView searchView;
    public final RecyclerView weeklyList;

    protected BaseWeeklyPlanBinding(Object bindingComponent, View root, int localFieldCount, View contentView, View progressBar, SearchView searchView, RecyclerView weeklyList) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
        this.progressBar = progressBar;
        this.searchView = searchView;
        this.weeklyList = weeklyList;
    }
}
