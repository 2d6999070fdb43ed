/*
 * Binds the package-assign form, whose toolbar includes an actionbar_fitness_test_history layout
 * bound by its own ActionbarFitnessTestHistoryBinding. The constructor maps nineteen slots, passes
 * eighteen of them to CardFormBinding, and marks the child as contained. Every invalidate, pending
 * check and execute step covers this binding's flag first and then the child's. This way the form
 * and its action bar are refreshed together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.R;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class PackageAssignBinding extends CardFormBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1 is the toolbar hosting the include, whose binding goes to slot 2. The id-mapped views
    // fill slots 3 to 18; for example, R.id.submit goes to bindings[18].
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(1, 
      new String[] {"actionbar_fitness_test_history"},
      new int[] {2},
      new int[] { R.layout.actionbar_fitness_test_history});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 3);
    sViewsWithIds.put(R.id.selectUserHeader, 4);
    sViewsWithIds.put(R.id.card_view, 5);
    sViewsWithIds.put(R.id.profilePic, 6);
    sViewsWithIds.put(R.id.name, 7);
    sViewsWithIds.put(R.id.selectPackageHeader, 8);
    sViewsWithIds.put(R.id.packageCard, 9);
    sViewsWithIds.put(R.id.packageName, 10);
    sViewsWithIds.put(R.id.startDateLayout, 11);
    sViewsWithIds.put(R.id.startDate, 12);
    sViewsWithIds.put(R.id.expectedPayDate, 13);
    sViewsWithIds.put(R.id.payDate, 14);
    sViewsWithIds.put(R.id.expectedPayAmt, 15);
    sViewsWithIds.put(R.id.unit, 16);
    sViewsWithIds.put(R.id.amount, 17);
    sViewsWithIds.put(R.id.submit, 18);
  }
  // views
  public final ConstraintLayout rootLayout;
  public long mDirtyFlags = -1L;

  public PackageAssignBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private PackageAssignBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1. Arguments follow CardFormBinding's parameter order: the first is slot
    // 17 (R.id.amount), cast to EditText, and the last is slot 16 (R.id.unit), cast to TextView.
    super(bindingComponent, root, 1
      , (android.widget.EditText) bindings[17]
      , (AppBarLayout) bindings[3]
      , (CardView) bindings[5]
      , (LinearLayout) bindings[15]
      , (LinearLayout) bindings[13]
      , (ActionbarFitnessTestHistoryBinding) bindings[2]
      , (TextView) bindings[7]
      , (CardView) bindings[9]
      , (TextView) bindings[10]
      , (Button) bindings[14]
      , (CircleImageView) bindings[6]
      , (TextView) bindings[8]
      , (TextView) bindings[4]
      , (Button) bindings[12]
      , (LinearLayout) bindings[11]
      , (Button) bindings[18]
      , (Toolbar) bindings[1]
      , (TextView) bindings[16]
      );
    // Must run after super so actionBar is set. It ties the child's rebind requests to this
    // binding.
    setContainedBinding(this.actionBar);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // formToolbar is a superclass field for one of the passed views. Its mapping tag is cleared
    // like the root's.
    this.formToolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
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
    // The child is checked after this binding's own flag, so pending work on either side makes the
    // whole form pending.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
      // The child's pass follows clearing the parent flag. executeBindingsOn skips it when the
      // child has nothing pending.
      executeBindingsOn(actionBar);
  }
}
