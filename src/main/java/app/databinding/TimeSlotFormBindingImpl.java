/*
 * Binds a form rooted at a ConstraintLayout. It holds start and end time inputs in
 * TextInputLayouts, a seek bar inside an indicator layout, seven circular weekday toggles in a
 * multi-select group, three custom-font labels, an add button and three guidelines. The public
 * constructor has mapBindings gather twenty-two views. The private constructor casts them into
 * PtSlotBinding's constructor, stores itself on the root and invalidates. It has no variables, so
 * a rebind only resets mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymeno.treadmill.trainer.R;

public class TimeSlotFormBindingImpl extends PtSlotBinding  {

    /**
     * Slots 1 to 21 follow the listed order, and slot 0 holds the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.btnAdd, 18);
        sViewsWithIds.put(R.id.glStart, 19);
        sViewsWithIds.put(R.id.glTop, 20);
        sViewsWithIds.put(R.id.glEnd, 21);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TimeSlotFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot plus the 21 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private TimeSlotFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow PtSlotBinding's parameter order, which matches the alphabetical order
        // of the id names rather than the slot order. So btnAdd (slot 18) comes first, then
        // etEndTime (5), etStartTime (3) and fri (16). The weekday toggles therefore arrive as
        // fri, mon, sat, sun, thu, tue and wed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (com.cymeno.treadmill.trainer.custom.CustomEditTextView) bindings[5]
            , (com.cymeno.treadmill.trainer.custom.CustomEditTextView) bindings[3]
            , (com.nex3z.togglebuttongroup.button.CircularToggle) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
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
        // Slot 0 is cast to the ConstraintLayout root, which is the only view not listed in
        // sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mDirtyFlags starts with all 64 bits set by its initializer, which runs after the super
        // call. This invalidateAll lowers it to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes this 64-bit write whole and visible to hasPendingBindings and
        // executeBindings, which take the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * With no bound expressions, this only clears the flags, so hasPendingBindings reports false
     * until the next invalidateAll.
     */
    @Override
    public void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are registered, since a local field count of 0 is passed to the parent.
     * So no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
