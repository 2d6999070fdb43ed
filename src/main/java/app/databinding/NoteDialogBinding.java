/*
 * Binds a note dialog with a close icon, apply text, type label and text input. The constructor
 * fills five slots and passes slots 4, 1, 2 and 3 to EditBaseBinding in its parameter order,
 * keeping slot 0 as rootLayout. No data flows through this binding. invalidateAll,
 * hasPendingBindings and executeBindings only manage the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.R;

public class NoteDialogBinding extends EditBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivClose, 1);
    sViewsWithIds.put(R.id.tvApply, 2);
    sViewsWithIds.put(R.id.tvType, 3);
    sViewsWithIds.put(R.id.etInfo, 4);
  }
  // views
  public final ConstraintLayout rootLayout;
  public long mDirtyFlags = -1L;

  public NoteDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private NoteDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4, the R.id.etInfo view, is cast to EditText. If the layout makes it another widget
    // type, this cast fails at construction.
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[4]
      , (android.widget.ImageView) bindings[1]
      , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[2]
      , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[3]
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
    // True from construction until the first executeBindings, since the flag starts at -1 and
    // invalidateAll sets it to 1.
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
