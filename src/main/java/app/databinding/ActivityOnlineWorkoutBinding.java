/*
 * Builds the online workout binding from a six-slot array: the root, four views with ids including
 * a multi-select toggle group, and the included specialization action bar in slot 5. The action
 * bar binding becomes a child of this one. invalidateAll, hasPendingBindings and executeBindings
 * each pass the call on to it, so it is refreshed whenever this binding is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cymeno.treadmill.trainer.R;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;

/**
 * Binds activity_online_workout; views are found by their ids, included layouts by their root tag.
 */
public class ActivityOnlineWorkoutBinding extends OnlineWorkoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include hangs off the root, which is slot 0. Its binding fills slot 5, which is cast
        // to ActionbarWorkoutSpecializationBinding.
        sIncludes.setIncludes(0, new String[] {"actionbar_workout_specialization"}, new int[] {5}, new int[] {R.layout.actionbar_workout_specialization});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSubmit, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.progressLayout, 3);
        // Slot 4 is cast to MultiSelectToggleGroup, so the toggleGroup view must be of that type.
        sViewsWithIds.put(R.id.toggleGroup, 4);
    }
    private long mDirtyFlags = -1L;

    public ActivityOnlineWorkoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityOnlineWorkoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (MultiSelectToggleGroup) bindings[4]
            , (ActionbarWorkoutSpecializationBinding) bindings[5]);
        // Attached before invalidateAll, so that rebind requests from the toolbar binding go
        // through this one.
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
        // The child's flags are marked too, so one full rebind also rebinds the action bar.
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
        executeBindingsOn(toolbarLayout);
    }
}
