/*
 * Binds the leave request form, which includes an action bar layout. mapBindings fills twenty
 * slots: slot 0 is the root ScrollView, slot 1 the toolbar and slot 2 the included
 * ActionbarPersonalLeavesBinding from includedLayouts. Slots 3 to 19 come through viewIdMap for
 * the date, time and description fields, the send button and the guidelines. The constructor
 * registers the included binding as contained. executeBindings, hasPendingBindings and
 * invalidateAll each act on toolbarLayout as well as on this binding's flag, so the two are
 * marked, checked and run together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.custom.CustomEditTextView;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

public class LeaveRequestBinding extends LeaveRequestBindingBase {

    /**
     * Declares that the view at index 1 includes actionbar_personal_leaves, and that its binding
     * lands in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public final ScrollView rootScroll;
    public long dirtyFlags;

    public LeaveRequestBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, includedLayouts, viewIdMap));
    }

    private LeaveRequestBinding(DataBindingComponent component, View view, Object[] objArr) {
        // Local field count is 1. Slot 2 is passed as an ActionbarPersonalLeavesBinding rather
        // than a view, and the other casts follow the base constructor's parameter order.
        super(component, view, 1, (AppBarLayout) objArr[3], (Button) objArr[16], (CustomEditTextView) objArr[6], (CustomEditTextView) objArr[11], (CustomEditTextView) objArr[15], (CustomEditTextView) objArr[13], (CustomEditTextView) objArr[8], (Guideline) objArr[19], (Guideline) objArr[17], (Guideline) objArr[18], (ActionbarPersonalLeavesBinding) objArr[2], (TextInputLayout) objArr[5], (TextInputLayout) objArr[10], (TextInputLayout) objArr[14], (TextInputLayout) objArr[7], (TextInputLayout) objArr[12], (Toolbar) objArr[1], (CustomFontTextView) objArr[4], (CustomFontTextView) objArr[9]);
        dirtyFlags = -1;
        // Reads slot 2 again to register the included binding; it is the same array element the
        // base constructor received.
        ActionbarPersonalLeavesBinding actionbarPersonalLeavesBinding = (ActionbarPersonalLeavesBinding) objArr[2];
        // Make this binding the container of the included action bar binding.
        if (actionbarPersonalLeavesBinding != null) {
            setContainedBinding(actionbarPersonalLeavesBinding);
        }
        rootScroll = (ScrollView) objArr[0];
        // Clears the tags on the root and the toolbar before the binding is stored on the view.
        rootScroll.setTag(null);
        toolbar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // toolbarLayout must be non-null here, since executeBindings(), hasPendingBindings() and invalidateAll() all call it directly.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The form still reports pending while the included action bar has work left, even when
        // this binding's flag is 0.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 marks the form dirty just as 1 would, because hasPendingBindings only
            // tests for nonzero.
            dirtyFlags = 2;
        }
        // Invalidates the included binding before this binding requests its own rebind, so one
        // scheduled pass refreshes both.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    static {
        // Twenty matches the slot count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        includedLayouts.setIncludes(1, new String[]{"actionbar_personal_leaves"}, new int[]{2}, new int[]{R.layout.actionbar_personal_leaves});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.appbar, 3);
        viewIdMap.put(R.id.tvFrom, 4);
        viewIdMap.put(R.id.tlDatePicker, 5);
        viewIdMap.put(R.id.etDateFrom, 6);
        viewIdMap.put(R.id.tl_start_time, 7);
        viewIdMap.put(R.id.etStartTimeFrom, 8);
        viewIdMap.put(R.id.tvTo, 9);
        viewIdMap.put(R.id.tlDatePickerTo, 10);
        viewIdMap.put(R.id.etDateTo, 11);
        viewIdMap.put(R.id.tl_start_time_To, 12);
        viewIdMap.put(R.id.etEndTimeTo, 13);
        viewIdMap.put(R.id.tlDiscription, 14);
        viewIdMap.put(R.id.etDiscription, 15);
        viewIdMap.put(R.id.btnSendRequest, 16);
        viewIdMap.put(R.id.glStart, 17);
        viewIdMap.put(R.id.glTop, 18);
        viewIdMap.put(R.id.glEnd, 19);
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
