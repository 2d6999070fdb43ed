/*
 * Binds a members list layout holding a list, a no-data text and a fast scroller. The constructor
 * collects them into four slots and passes them to RecyclerBaseBinding. With no variables and no
 * observed fields, the other methods only keep a dirty flag that invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.R;

public class MembersListBinding extends RecyclerBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvMembers, 1);
    sViewsWithIds.put(R.id.tvNoData, 2);
    sViewsWithIds.put(R.id.fastscroller, 3);
  }
  // views
  public final ConstraintLayout rootLayout;
  public long mDirtyFlags = -1L;

  public MembersListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MembersListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 (the fast scroller) is passed first, then slot 1 (the list) and slot 2 (the no-data
    // text), matching the superclass parameters.
    super(bindingComponent, root, 0
      , (com.cymeno.treadmill.trainer.util.RecyclerViewFastScroller) bindings[3]
      , (com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView) bindings[1]
      , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[2]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock is held so that a rebind requested from another thread and the clear in
    // executeBindings never interleave on the flag.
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
    // The local field count is 0, so no observable field is tracked and there is nothing to react
    // to.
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
