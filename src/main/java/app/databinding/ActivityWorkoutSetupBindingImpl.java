/*
 * Wires the workout-setup screen from its inflated tree: ten id'd views plus an included toolbar
 * layout that becomes a nested binding. The public constructor fills a twelve-slot array, and the
 * private one passes slots 1 to 11 up and links the nested binding to this one. Each lifecycle
 * call covers both levels: invalidateAll marks both dirty, hasPendingBindings checks the nested
 * binding when this flag is clear, and executeBindings clears this flag and then runs the nested
 * pass. No variables are declared, so setVariable rejects every id.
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
 * Binds activity_workout_setup; views are found by their ids, included layouts by their root tag.
 */
public class ActivityWorkoutSetupBindingImpl extends ActivityWorkoutSetupBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 12 like the bindings array; the include inside the root (slot 0) lands in slot 11,
        // after the ten id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"actionbar_workout_setup"}, new int[] {11}, new int[] {R.layout.actionbar_workout_setup});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAddRest, 1);
        sViewsWithIds.put(R.id.btnAddVideo, 2);
        sViewsWithIds.put(R.id.btnAddWorkout, 3);
        sViewsWithIds.put(R.id.btnDelete, 4);
        sViewsWithIds.put(R.id.btnMultiEdit, 5);
        sViewsWithIds.put(R.id.btnRemoveSelected, 6);
        sViewsWithIds.put(R.id.btnSelectAll, 7);
        sViewsWithIds.put(R.id.rvWorkouts, 8);
        sViewsWithIds.put(R.id.tvRounds, 9);
        sViewsWithIds.put(R.id.tvWorkoutType, 10);
    }
    private long mDirtyFlags = -1L;

    public ActivityWorkoutSetupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root, ten ids in slots 1 to 10, and the included layout in slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityWorkoutSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11 arrives as a binding object rather than a view, because includes are mapped
        // through sIncludes, not sViewsWithIds.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (AbstractNameSaveBinding) bindings[11]);
        // Routes toolbarLayout's rebind requests to this binding, so both are refreshed in one
        // pass.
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
        // Dirties the toolbar too; without this, the nested layout would not be rebound on a full
        // invalidation.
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
        // Reached only when this flag is clear, so a pending toolbar pass still counts as pending
        // here.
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
        // Runs the toolbar's pending bindings as part of this pass, after this flag is cleared.
        executeBindingsOn(toolbarLayout);
    }
}
