/*
 * Binds the assign-filter layout. The root and eleven id-mapped views (nine check boxes and two
 * Material buttons) are collected into a twelve-slot array and passed to CheckboxesBaseBinding.
 * There are no variables or observed fields. So the remaining methods only manage a dirty flag
 * that invalidateAll sets, hasPendingBindings tests and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.R;

public class AssignFilterBinding extends CheckboxesBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers follow list order; for example, R.id.all goes to bindings[1] and R.id.apply to
    // bindings[11]. Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.all, 1);
    sViewsWithIds.put(R.id.active, 2);
    sViewsWithIds.put(R.id.inactive, 3);
    sViewsWithIds.put(R.id.pt, 4);
    sViewsWithIds.put(R.id.workoutAssigned, 5);
    sViewsWithIds.put(R.id.workoutNotAssigned, 6);
    sViewsWithIds.put(R.id.nutritionAssigned, 7);
    sViewsWithIds.put(R.id.nutritionNotAssigned, 8);
    sViewsWithIds.put(R.id.fitnessTest, 9);
    sViewsWithIds.put(R.id.cancel, 10);
    sViewsWithIds.put(R.id.apply, 11);
  }
  // views
  public final ConstraintLayout rootLayout;
  public long mDirtyFlags = -1L;

  public AssignFilterBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private AssignFilterBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass order, not slot order: slot 2 (R.id.active) comes before
    // slot 1 (R.id.all), and slot 11 (apply) before slot 10 (cancel). A wrong index here hands the
    // wrong view to a field, and throws ClassCastException where the widget types differ.
    super(bindingComponent, root, 0
      , (android.widget.CheckBox) bindings[2]
      , (android.widget.CheckBox) bindings[1]
      , (com.google.android.material.button.MaterialButton) bindings[11]
      , (com.google.android.material.button.MaterialButton) bindings[10]
      , (android.widget.CheckBox) bindings[9]
      , (android.widget.CheckBox) bindings[3]
      , (android.widget.CheckBox) bindings[7]
      , (android.widget.CheckBox) bindings[8]
      , (android.widget.CheckBox) bindings[4]
      , (android.widget.CheckBox) bindings[5]
      , (android.widget.CheckBox) bindings[6]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    // Always false. No variable id is accepted, so a caller setting one learns it was ignored.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only the flag is cleared; no view values are written.
      mDirtyFlags = 0;
    }
  }
}
