/*
 * Binding for the fitness test plan screen, which includes a header layout. mapBindings fills an
 * eight-slot array from sViewsWithIds and sIncludes, and the private constructor passes the found
 * views and the included binding at slot 7 to ImageHeaderBaseBinding. Rebinding is passed on to
 * includedHeader: its pending state and execution are folded into this binding's invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cymeno.treadmill.trainer.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds activity_finess_test_plan.
 */
public class WorkoutSetupBindingImpl extends ImageHeaderBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits directly under the root (index 0) and lands at slot 7, right after the
        // six plain views in slots 1 to 6.
        sIncludes.setIncludes(0, new String[] {"actionbar_workout_setup"}, new int[] {7}, new int[] {R.layout.actionbar_workout_setup});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.llContainer, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    private long mDirtyFlags = -1L;

    public WorkoutSetupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private WorkoutSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (AbstractNameSaveBinding) bindings[7]
            , (View) bindings[4]
            , (RecyclerView) bindings[5]
            , (Toolbar) bindings[6]);
        // Links includedHeader as a contained binding before invalidateAll runs; invalidateAll
        // calls includedHeader.invalidateAll and would throw NullPointerException if the field
        // were still null.
        setContainedBinding(this.includedHeader);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true for pending header work even when this binding's own flag is 0.
        if (includedHeader.hasPendingBindings()) {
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
        // Binds the header in the same pass, after this binding's own flag has been cleared.
        executeBindingsOn(includedHeader);
    }
}
