/*
 * Binds the slot scheduling form: a root layout plus twenty id-mapped views, among them time
 * fields, a seek bar with its indicator, seven weekday toggles and three guidelines. The
 * constructor collects them into twenty-one slots, casts each one, and passes them to
 * SlotScheduleBaseBinding in its parameter order. Nothing is bound from data. The remaining
 * methods only raise, test and clear a dirty flag under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.R;

public class SlotScheduleBinding extends SlotScheduleBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots follow list order starting at 1; for example, R.id.sun goes to bindings[11] and so on
    // through R.id.sat to bindings[17]. Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvSlotAvailable, 1);
    sViewsWithIds.put(R.id.tl_start_time, 2);
    sViewsWithIds.put(R.id.etStartTime, 3);
    sViewsWithIds.put(R.id.tl_end_time, 4);
    sViewsWithIds.put(R.id.etEndTime, 5);
    sViewsWithIds.put(R.id.tvPerSlotTime, 6);
    sViewsWithIds.put(R.id.seekBarIndicator, 7);
    sViewsWithIds.put(R.id.seekBar, 8);
    sViewsWithIds.put(R.id.tvRepeatWorkout, 9);
    sViewsWithIds.put(R.id.tbGroupWeekdays, 10);
    sViewsWithIds.put(R.id.sun, 11);
    sViewsWithIds.put(R.id.mon, 12);
    sViewsWithIds.put(R.id.tue, 13);
    sViewsWithIds.put(R.id.wed, 14);
    sViewsWithIds.put(R.id.thu, 15);
    sViewsWithIds.put(R.id.fri, 16);
    sViewsWithIds.put(R.id.sat, 17);
    sViewsWithIds.put(R.id.glStart, 18);
    sViewsWithIds.put(R.id.glTop, 19);
    sViewsWithIds.put(R.id.glEnd, 20);
  }
  // views
  public final ConstraintLayout rootLayout;
  public long mDirtyFlags = -1L;

  public SlotScheduleBinding(DataBindingComponent bindingComponent, View root) {
    // 21 is root slot 0 plus ids 1 to 20. A new id would take slot 21 and needs this size raised
    // to 22.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private SlotScheduleBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order is the base constructor's, not slot order. The first two arguments are slot 5
    // (R.id.etEndTime), then slot 3 (R.id.etStartTime). The weekday toggles appear as fri 16, mon
    // 12, sat 17, sun 11, thu 15, tue 13, wed 14.
    super(bindingComponent, root, 0
      , (com.cymeno.treadmill.trainer.custom.CustomEditTextView) bindings[5]
      , (com.cymeno.treadmill.trainer.custom.CustomEditTextView) bindings[3]
      , (com.nex3z.togglebuttongroup.button.CircularToggle) bindings[16]
      , (androidx.constraintlayout.widget.Guideline) bindings[20]
      , (androidx.constraintlayout.widget.Guideline) bindings[18]
      , (androidx.constraintlayout.widget.Guideline) bindings[19]
      , (com.nex3z.togglebuttongroup.button.CircularToggle) bindings[12]
      , (com.nex3z.togglebuttongroup.button.CircularToggle) bindings[17]
      , (com.warkiz.widget.IndicatorSeekBar) bindings[8]
      , (com.warkiz.widget.IndicatorStayLayout) bindings[7]
      , (com.nex3z.togglebuttongroup.button.CircularToggle) bindings[11]
      , (com.nex3z.togglebuttongroup.MultiSelectToggleGroup) bindings[10]
      , (com.nex3z.togglebuttongroup.button.CircularToggle) bindings[15]
      , (com.google.android.material.textfield.TextInputLayout) bindings[4]
      , (com.google.android.material.textfield.TextInputLayout) bindings[2]
      , (com.nex3z.togglebuttongroup.button.CircularToggle) bindings[13]
      , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[6]
      , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[9]
      , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[1]
      , (com.nex3z.togglebuttongroup.button.CircularToggle) bindings[14]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules the first executeBindings, which clears it.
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
    // No layout variables exist, so every id is reported as not set.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
