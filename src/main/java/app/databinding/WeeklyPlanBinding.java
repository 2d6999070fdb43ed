/*
 * Binds the weekly plan screen, which includes an action bar layout. mapBindings fills seven
 * slots: 0 is the root ConstraintLayout, 1 the toolbar, 2 the included FitnessTestActionBarBinding
 * from includedLayouts, and 3 to 6 come through viewIdMap. The constructor keeps slot 2 in
 * actionBar and registers it as contained. executeBindings, hasPendingBindings and invalidateAll
 * then act on actionBar along with this binding's own dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class WeeklyPlanBinding extends WeeklyPlanBindingBase {

    /**
     * Describes the include: the view at index 1 holds actionbar_fitness_test, and its binding
     * goes to slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public final ConstraintLayout rootLayout;
    public final FitnessTestActionBarBinding actionBar;
    public long dirtyFlags;

    public WeeklyPlanBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, includedLayouts, viewIdMap));
    }

    private WeeklyPlanBinding(DataBindingComponent component, View view, Object[] objArr) {
        // Local field count is 0. Slots 3, 6, 4, 5 and 1 go to the base in its parameter order,
        // and slot 2 is handled below.
        super(component, view, 0, (AppBarLayout) objArr[3], (FloatingActionButton) objArr[6], (ProgressBar) objArr[4], (SlidingItemMenuRecyclerView) objArr[5], (Toolbar) objArr[1]);
        dirtyFlags = -1;
        rootLayout = (ConstraintLayout) objArr[0];
        rootLayout.setTag(null);
        // Slot 2 is kept in this class, not the base. executeBindings(), hasPendingBindings() and invalidateAll() call it directly, so slot 2
        // must hold the binding.
        actionBar = (FitnessTestActionBarBinding) objArr[2];
        // Make this binding the container of the included action bar binding.
        if (actionBar != null) {
            setContainedBinding(actionBar);
        }
        // Clears the tag on recyclerView, a field inherited from the base class, as was done for
        // the root.
        recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the action bar's pending work right after this binding clears its flag, so both
        // finish in one pass.
        executeBindingsOn(actionBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen still reports pending while the action bar has work left, even when this
        // binding's flag is 0.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The action bar is invalidated before this binding requests its own rebind.
        actionBar.invalidateAll();
        requestRebind();
    }

    static {
        // Seven matches the slot count given to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(1, new String[]{"actionbar_fitness_test"}, new int[]{2}, new int[]{R.layout.actionbar_fitness_test});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.appbar, 3);
        viewIdMap.put(R.id.pb, 4);
        viewIdMap.put(R.id.rvWeeklyPlan, 5);
        viewIdMap.put(R.id.fabAddWeek, 6);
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
