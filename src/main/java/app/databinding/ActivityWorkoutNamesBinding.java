/*
 * Abstract base exposing the five views of a workout-names list screen as final fields that
 * subclasses supply: a done button, a content area, a progress indicator, a RecyclerView and a
 * SearchView.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Workout names list with search.
 */
public abstract class ActivityWorkoutNamesBinding extends ViewDataBinding {
    public final View btnDone;
    public final View contentLayout;
    public final View progressBar;
    public final RecyclerView recyclerView;
    public final SearchView searchView;

    /**
     * Arguments arrive in the same order as the fields and are stored as given.
     */
    protected ActivityWorkoutNamesBinding(Object bindingComponent, View root, int localFieldCount, View btnDone, View contentLayout, View progressBar, RecyclerView recyclerView, SearchView searchView) {
        super(bindingComponent, root, localFieldCount);
        this.btnDone = btnDone;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }
}
