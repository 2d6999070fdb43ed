/*
 * Binds the all-workout-plan screen's views. The constructor walks the inflated hierarchy once,
 * drops each view into a seven-slot array and passes them to ListBaseBinding, cast to their widget
 * types. Nothing is bound from data. So invalidateAll, hasPendingBindings and executeBindings only
 * raise, test and clear a dirty flag under the object's lock. requestRebind schedules the
 * executeBindings call that clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ActivityAllWorkoutPlanBindingImpl extends ListBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout view ids to slots in the bindings array. Slot 0 is the root layout and slot 1 the
   * toolbar, both found through their layout tags, so the ids here start at 2. For example,
   * R.id.appbar lands in bindings[2] and is cast to AppBarLayout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 2);
    sViewsWithIds.put(R.id.searchView, 3);
    sViewsWithIds.put(R.id.rvWeeklyPlan, 4);
    sViewsWithIds.put(R.id.fabAddWeek, 5);
    sViewsWithIds.put(R.id.pb, 6);
  }
  // views
  public final ConstraintLayout rootLayout;
  /**
   * Starts at -1 so the binding counts as pending even before the constructor's invalidateAll
   * runs. Only zero versus non-zero is ever tested.
   */
  public long mDirtyFlags = -1L;

  public ActivityAllWorkoutPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 7 is the array size: slots 0 and 1 plus the five id-mapped slots 2 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityAllWorkoutPlanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (AppBarLayout) bindings[2]
      , (FloatingActionButton) bindings[5]
      , (ProgressBar) bindings[6]
      , (SlidingItemMenuRecyclerView) bindings[4]
      , (SearchView) bindings[3]
      , (Toolbar) bindings[1]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tags that mapBindings used to find these views, leaving the view tags free for
    // other use.
    this.rootLayout.setTag(null);
    this.toolbar.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
