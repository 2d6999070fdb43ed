/*
 * Binds the new-workout-plan screen, whose toolbar contains an included action-bar layout with its
 * own ActionBarWorkoutPlanBinding. The constructor maps fifteen view slots and passes them to
 * WorkoutPlanBaseBinding. It also registers the child binding as contained, so the child's rebind
 * requests go through this one. invalidateAll, hasPendingBindings and executeBindings each cover
 * both bindings: the parent's dirty flag is raised, checked or cleared first, then the same step
 * is applied to the action bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.appbar.AppBarLayout;

public class ActivityNewWorkoutPlanBindingImpl extends WorkoutPlanBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Fifteen slots. The include entry says the view in slot 1, the toolbar, holds one
    // actionbar_workout_plan include whose binding is stored in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(1, 
      new String[] {"actionbar_workout_plan"},
      new int[] {2},
      new int[] { R.layout.actionbar_workout_plan});
    // Id-mapped views take slots 3 to 14, after the root, toolbar and include slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 3);
    sViewsWithIds.put(R.id.rvDayNumber, 4);
    sViewsWithIds.put(R.id.tvSelectedDay, 5);
    sViewsWithIds.put(R.id.rv, 6);
    sViewsWithIds.put(R.id.pb, 7);
    sViewsWithIds.put(R.id.bottomLay, 8);
    sViewsWithIds.put(R.id.btnDublicateWorkout, 9);
    sViewsWithIds.put(R.id.btnDublicateTo, 10);
    sViewsWithIds.put(R.id.btnAddWorkout, 11);
    sViewsWithIds.put(R.id.glStart, 12);
    sViewsWithIds.put(R.id.glTop, 13);
    sViewsWithIds.put(R.id.glEnd, 14);
  }
  // views
  public final ConstraintLayout rootLayout;
  public long mDirtyFlags = -1L;

  public ActivityNewWorkoutPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityNewWorkoutPlanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count. Arguments follow the superclass parameter order rather than
    // slot order; for example, the third argument is slot 11, the R.id.btnAddWorkout view.
    super(bindingComponent, root, 1
      , (AppBarLayout) bindings[3]
      , (LinearLayout) bindings[8]
      , (Button) bindings[11]
      , (Button) bindings[10]
      , (Button) bindings[9]
      , (Guideline) bindings[14]
      , (Guideline) bindings[12]
      , (Guideline) bindings[13]
      , (ActionBarWorkoutPlanBinding) bindings[2]
      , (ProgressBar) bindings[7]
      , (RecyclerView) bindings[6]
      , (RecyclerView) bindings[4]
      , (Toolbar) bindings[1]
      , (CustomFontTextView) bindings[5]
      );
    // Must come after super so actionBar is set. It routes the child's own requestRebind through
    // this parent.
    setContainedBinding(this.actionBar);

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    // Forces the action bar to rebind too, since its views are part of this screen.
    actionBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending for the whole screen, even when this binding's
    // own flag is zero.
    if (actionBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
      default:
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
      // Runs the child's bindings within this pass; executeBindingsOn skips the child when it has
      // nothing pending.
      executeBindingsOn(actionBar);
  }
}
