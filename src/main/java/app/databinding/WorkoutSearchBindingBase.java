/*
 * Abstract binding for a fitness-test workout search screen that keeps final references to its
 * done button, loading spinner, root layout, result list and search view, as a subclass passes
 * them in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Workout names for a fitness test, with search (activity_workout_names_for_fitnesstest).
 */
public abstract class WorkoutSearchBindingBase extends ViewDataBinding {
    public final Button doneButton;
    public final ProgressBar loadingView;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final SearchView searchView;

    /**
     * Hands the binding component, root view and local field count to ViewDataBinding first, then
     * stores each view; the fields are final, so a binding keeps these views for its whole life.
     */
    protected WorkoutSearchBindingBase(Object bindingComponent, View root, int localFieldCount, Button doneButton, ProgressBar loadingView, ConstraintLayout rootLayout, RecyclerView recyclerView, SearchView searchView) {
        super(bindingComponent, root, localFieldCount);
        this.doneButton = doneButton;
        this.loadingView = loadingView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }
}
