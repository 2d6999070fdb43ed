/*
 * Builds the fitness test history binding from a seven-slot array: the root in slot 0, five views
 * with ids in slots 1 to 5, and the included action bar binding in slot 6. The toolbar binding is
 * made a child of this one. invalidateAll, hasPendingBindings and executeBindings each pass the
 * call on to it, so a pending change in either binding counts as pending for the screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cymeno.treadmill.trainer.R;

/**
 * Binds activity_fitness_test_history; views are found by their ids, included layouts by their root tag.
 */
public class ActivityFitnessTestHistoryBindingImpl extends ActivityFitnessTestHistoryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include is a direct child of the root, which is slot 0. Its binding lands in slot 6,
        // which the constructor casts to ActionbarFitnessTestHistoryBinding.
        sIncludes.setIncludes(0, new String[] {"actionbar_fitness_test_history"}, new int[] {6}, new int[] {R.layout.actionbar_fitness_test_history});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addButton, 1);
        sViewsWithIds.put(R.id.nextTestText, 2);
        sViewsWithIds.put(R.id.noDataView, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    private long mDirtyFlags = -1L;

    public ActivityFitnessTestHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityFitnessTestHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (RecyclerView) bindings[5]
            , (ActionbarFitnessTestHistoryBinding) bindings[6]);
        // Must come before invalidateAll, so that the child's rebind requests go through this
        // binding.
        setContainedBinding(this.toolbarLayout);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flag is clear, a dirty toolbar binding still counts as
        // pending.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding in the same pass, once this binding's own flags are cleared.
        executeBindingsOn(toolbarLayout);
    }
}
