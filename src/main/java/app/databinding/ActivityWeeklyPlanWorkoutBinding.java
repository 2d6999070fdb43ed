/*
 * Wires a weekly-plan workout screen's RecyclerView and save button into the
 * WeeklyPlanWorkoutBinding base, with no variables. A three-slot array is filled from the view
 * tree, slots 1 and 2 are passed up, and the root is claimed for this binding. The only state is a
 * dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cymeno.treadmill.trainer.R;

/**
 * Binds activity_weekly_plan_workout; views are found by their ids.
 */
public class ActivityWeeklyPlanWorkoutBinding extends WeeklyPlanWorkoutBinding {
    /**
     * The list takes slot 1 and the save button slot 2, matching the base constructor's argument
     * order.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.btnSave, 2);
    }
    private long mDirtyFlags = -1L;

    public ActivityWeeklyPlanWorkoutBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityWeeklyPlanWorkoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The save button is cast as a plain View, so only View methods reach it through the
        // field.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (View) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first, empty pass.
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
            // Non-zero means invalidated since the last pass; the initial -1 also counts.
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
