/*
 * Abstract binding base for a layout with an add button, app bar, RecyclerView, search view,
 * toolbar and title text. It keeps final references to the add button, the selected-item list and
 * the search view, set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class WorkoutSearchBaseBinding extends ViewDataBinding {

    public final MaterialButton addWorkoutButton;
    public final RecyclerView selectedWorkoutList;
    public final SearchView searchView;

    /**
     * Views are matched by position. A subclass must pass the button, app bar, list, search view,
     * toolbar and text in this exact order.
     */
    public WorkoutSearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton addWorkoutButton, AppBarLayout appBarLayout, RecyclerView selectedWorkoutList, SearchView searchView, Toolbar toolbar, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addWorkoutButton = addWorkoutButton;
        this.selectedWorkoutList = selectedWorkoutList;
        this.searchView = searchView;
    }
}
