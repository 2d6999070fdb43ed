/*
 * Binds the live class workout layout without exposing any child view, because mapBindings
 * resolves only the root into a one-slot array. The binding still keeps the dirty-flag cycle.
 * hasPendingBindings is therefore true from construction until a rebind has executed, even though
 * executing binds nothing.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_live_class_workout; no view of it is bound by id.
 */
public class ActivityLiveClassWorkoutBinding extends ViewDataBinding {
    private long mDirtyFlags = -1L;

    public ActivityLiveClassWorkoutBinding(DataBindingComponent bindingComponent, View root) {
        // One slot holds the root, and neither an include table nor an id table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityLiveClassWorkoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Extends ViewDataBinding directly, with no typed view fields.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
