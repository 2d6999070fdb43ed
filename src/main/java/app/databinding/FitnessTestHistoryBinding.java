/*
 * Concrete binding for a screen with an app bar, a toolbar, a progress bar, a list, a floating
 * action button and an included action bar layout. The static tables tell
 * ViewDataBinding.mapBindings where to put each view in a seven-slot array. The private
 * constructor casts those slots and links the included binding as a child. There are no variables,
 * so the other methods only keep a dirty flag and pass executeBindings, invalidateAll and
 * hasPendingBindings on to the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FitnessTestHistoryBinding extends BaseFabListBinding {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    
    static {
        final int[] array = { 2 };
        // Seven slots: the root at 0, the toolbar at 1, the included action bar at 2, and the
        // id-mapped views at 3 to 6.
        includes = new IncludedLayouts(7);
        // The action bar layout is included inside the toolbar (index 1) and bound at index 2
        includes.setIncludes(1, new String[]{ "actionbar_fitness_test_history" }, array, new int[]{ R.layout.actionbar_fitness_test_history });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appbar, 3);
        viewsWithIds.put(R.id.pb, 4);
        viewsWithIds.put(R.id.rv, 5);
        viewsWithIds.put(R.id.fabAddWeek, 6);
    }
    
    public FitnessTestHistoryBinding(final DataBindingComponent dataBindingComponent, final View root) {
        // The slot array must be built before any field can be assigned, which is why this goes
        // through a private constructor.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, FitnessTestHistoryBinding.includes, FitnessTestHistoryBinding.viewsWithIds));
    }

    private FitnessTestHistoryBinding(final DataBindingComponent dataBindingComponent, final View root, final Object[] bindings) {
        // The third argument, 1, is the local field count; the cast order follows the superclass's
        // parameters, not the slot order.
        super(dataBindingComponent, root, 1, (AppBarLayout)bindings[3], (FloatingActionButton)bindings[6], (ActionbarFitnessTestHistoryBinding)bindings[2], (ProgressBar)bindings[4], (RecyclerView)bindings[5], (Toolbar)bindings[1]);
        // Every bit is set, so the binding counts as pending until invalidateAll at the end
        // overwrites the value.
        this.dirtyFlags = -1L;
        // Makes this binding the child's container, so the child's rebind requests are routed
        // through this one. It is skipped if the include slot is empty.
        if (this.partBinding != null) {
            setContainedBinding(this.partBinding);
        }
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.partBinding);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.partBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The child is invalidated first, so the single requestRebind below schedules one pass
        // that covers both.
        this.partBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
