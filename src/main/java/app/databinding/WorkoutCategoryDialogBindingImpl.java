/*
 * Binds a layout rooted at a ConstraintLayout that contains a TextInputLayout, an
 * AutoCompleteTextView and two MaterialButtons. mapBindings gathers five views. The private
 * constructor casts them into WorkoutAreaBinding's constructor in that constructor's order, tags
 * the root with this binding and invalidates. No variables or observed fields exist, so rebinding
 * only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymeno.treadmill.trainer.R;

public class WorkoutCategoryDialogBindingImpl extends WorkoutAreaBinding  {

    /**
     * Four ids map to slots 1 to 4, and the root occupies slot 0.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tlWorkoutCategory, 1);
        sViewsWithIds.put(R.id.ddWorkoutCategory, 2);
        sViewsWithIds.put(R.id.btnOk, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WorkoutCategoryDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots hold the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private WorkoutCategoryDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is btnCancel (slot 4), btnOk (3), ddWorkoutCategory (2),
        // tlWorkoutCategory (1), which is the reverse of slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value counts as pending: 1 after invalidateAll, or all ones between
                // the field initializer and the constructor's invalidateAll.
                return true;
            }
        }
        return false;
    }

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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
