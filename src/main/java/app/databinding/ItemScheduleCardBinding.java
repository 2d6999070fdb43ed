/*
 * Concrete binding that maps eight view ids to array slots, collects the views with mapBindings
 * and passes them to ItemScheduleCardBindingBase, holding the top-level ConstraintLayout as
 * rootLayout. Like the other single-layout bindings here, it binds no variables. invalidateAll
 * sets mDirtyFlags to 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.chip.Chip;

public class ItemScheduleCardBinding extends ItemScheduleCardBindingBase {
    public static final SparseIntArray viewIdMap;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray b = new SparseIntArray();
        viewIdMap = b;
        b.put(R.id.tvApplyDate, 1);
        b.put(R.id.chipStatus, 2);
        b.put(R.id.tvStartDate, 3);
        b.put(R.id.tvEndDate, 4);
        b.put(R.id.tvStartTime, 5);
        b.put(R.id.tvEndTime, 6);
        b.put(R.id.tvDiscription, 7);
        b.put(R.id.glTop, 8);
    }

    public ItemScheduleCardBinding(DataBindingComponent debugView, View root) {
        // Nine slots: eight mapped ids, 1 to 8, plus slot 0.
        this(debugView, root, ViewDataBinding.mapBindings(debugView, root, 9, null, viewIdMap));
    }

    private ItemScheduleCardBinding(DataBindingComponent debugView, View root, Object[] a) {
        // Arguments follow the base class's order, not slot order. a[2] from R.id.chipStatus comes
        // first as the Chip, then a[8] from R.id.glTop as the Guideline, then the text views, for
        // example a[1] from R.id.tvApplyDate.
        super(debugView, root, 0, (Chip) a[2], (Guideline) a[8], (CustomFontTextView) a[1], (CustomFontTextView) a[7], (CustomFontTextView) a[4], (CustomFontTextView) a[6], (CustomFontTextView) a[3], (CustomFontTextView) a[5]);
        ConstraintLayout layout = (ConstraintLayout) a[0];
        this.rootLayout = layout;
        // Clears the binding tag on the top-level layout before the root is tagged with this
        // instance.
        layout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Cleared under the instance lock so hasPendingBindings() on another thread sees a consistent value.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 marks the single binding bit. requestRebind then schedules
            // executeBindings, which brings the value back to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever reports a need to rebind.
        return false;
    }
}
