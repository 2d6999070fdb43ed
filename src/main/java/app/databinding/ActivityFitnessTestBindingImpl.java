/*
 * Resolves the fitness test layout's views into a five-slot array, with the root first, and passes
 * slots 1 to 4 to the base constructor. There are no layout variables or observable fields, so
 * binding only clears the dirty flag. The flag tells hasPendingBindings whether a scheduled rebind
 * has yet run.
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
 * Binds activity_fitness_test; views are found by their ids.
 */
public class ActivityFitnessTestBindingImpl extends ActivityFitnessTestBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers match the casts in the private constructor. For example, recyclerView maps
        // to 2 and bindings[2] is cast to RecyclerView.
        sViewsWithIds.put(R.id.bodyMeasurementButton, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.submitButton, 3);
        sViewsWithIds.put(R.id.titleText, 4);
    }
    private long mDirtyFlags = -1L;

    public ActivityFitnessTestBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No include table is passed, since this layout has no included layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityFitnessTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (RecyclerView) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // Nothing is bound to views, so clearing the flag is the whole of the work.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
