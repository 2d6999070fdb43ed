/*
 * Abstract binding for a searchable list screen that keeps an add button, a progress bar, a
 * sliding-menu recycler view, a search view and a toolbar as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ListBaseBinding extends ViewDataBinding {
    public final FloatingActionButton addButton;
    public final ProgressBar progressBar;
    public final SlidingItemMenuRecyclerView recyclerView;
    public final SearchView searchView;
    public final Toolbar toolbar;
    
    /**
     * The appBarLayout argument is accepted but not stored; the other five views become fields in
     * the order given.
     */
    public ListBaseBinding(final Object o, final View view, final int n, final AppBarLayout appBarLayout, final FloatingActionButton addButton, final ProgressBar progressBar, final SlidingItemMenuRecyclerView recyclerView, final SearchView searchView, final Toolbar toolbar) {
        super(o, view, n);
        this.addButton = addButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }
}
