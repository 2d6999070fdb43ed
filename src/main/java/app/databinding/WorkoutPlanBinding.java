/*
 * Concrete binding for a workout plan screen. It has an app bar, a toolbar with an included action
 * bar, a progress bar, a no-data text, today and add-workout buttons, a ViewPager2 and three
 * guidelines. mapBindings fills a twelve-slot array using both the include table and the id table.
 * The private constructor casts the slots, passes them to the superclass and links the included
 * binding as a child. executeBindings, hasPendingBindings and invalidateAll each act on this
 * binding's dirty flag and then on the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.google.android.material.appbar.AppBarLayout;

public class WorkoutPlanBinding extends BaseDetailBinding {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    
    static {
        final int[] array = { 2 };
        // Twelve slots: the root at 0, the toolbar at 1, the included action bar at 2, and the id
        // table at 3 to 11.
        includes = new IncludedLayouts(12);
        // The action bar layout is included inside the toolbar (index 1) and bound at index 2
        includes.setIncludes(1, new String[]{ "actionbar_workout_plan" }, array, new int[]{ R.layout.actionbar_workout_plan });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appbar, 3);
        viewsWithIds.put(R.id.pbProgressBar, 4);
        viewsWithIds.put(R.id.tvNoDataFound, 5);
        viewsWithIds.put(R.id.btnToday, 6);
        viewsWithIds.put(R.id.viewPager2, 7);
        viewsWithIds.put(R.id.btnAddWorkout, 8);
        viewsWithIds.put(R.id.glStart, 9);
        viewsWithIds.put(R.id.glTop, 10);
        viewsWithIds.put(R.id.glEnd, 11);
    }
    
    public WorkoutPlanBinding(final DataBindingComponent dataBindingComponent, final View root) {
        // Passing includes makes mapBindings create the action bar's binding for slot 2, in
        // addition to placing the id-mapped views.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 12, WorkoutPlanBinding.includes, WorkoutPlanBinding.viewsWithIds));
    }

    private WorkoutPlanBinding(final DataBindingComponent dataBindingComponent, final View root, final Object[] bindings) {
        // The third argument, 1, is the local field count. The superclass order puts the add
        // button (8) before the today button (6), takes the guidelines as 11, 9, 10, and receives
        // the ViewPager2 from slot 7, cast to RecyclerView, last.
        super(dataBindingComponent, root, 1, (AppBarLayout)bindings[3], (Button)bindings[8], (Button)bindings[6], (Guideline)bindings[11], (Guideline)bindings[9], (Guideline)bindings[10], (ActionBarWorkoutPlanBinding)bindings[2], (ProgressBar)bindings[4], (Toolbar)bindings[1], (TextView)bindings[5], (RecyclerView)bindings[7]);
        this.dirtyFlags = -1L;
        // Makes this binding the container of the action bar binding, so the child's rebind
        // requests are routed through this one; it is skipped if the slot is null.
        if (this.includedBinding != null) {
            setContainedBinding(this.includedBinding);
        }
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        // The toolbar hosts the include and carries a binding tag; like the root's, that tag is
        // cleared after mapping.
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
        // Runs the child's pending bindings within this same pass.
        executeBindingsOn(this.includedBinding);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The binding also counts as pending when only the child is dirty.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps this binding pending until executeBindings resets it to 0.
            this.dirtyFlags = 2L;
        }
        // The child is invalidated first, so the requestRebind below schedules one pass that
        // covers both.
        this.includedBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables are declared, so no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
