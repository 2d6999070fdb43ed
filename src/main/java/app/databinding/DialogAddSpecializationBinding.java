/*
 * Concrete binding that looks up six views of a dialog by id and passes them, cast to their types,
 * to the TimeSlotFormBinding constructor. mapBindings fills a seven-slot array from the static id
 * table, and the private constructor reads slots 1 to 6 in order, then clears the root tag and
 * registers the binding on the root. No variables or observed fields exist, so rebinding only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.custom.CustomEditTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds dialog_add_specialization.
 */
public class DialogAddSpecializationBinding extends TimeSlotFormBinding {
    /**
     * Keys are view ids and values are slots in the bindings array. Each value must stay below the
     * length given to mapBindings and must match the cast used for that slot in the private
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSave, 1);
        sViewsWithIds.put(R.id.etField, 2);
        sViewsWithIds.put(R.id.glEnd, 3);
        sViewsWithIds.put(R.id.glStart, 4);
        sViewsWithIds.put(R.id.glTop, 5);
        sViewsWithIds.put(R.id.tlField, 6);
    }
    private long mDirtyFlags = -1L;

    public DialogAddSpecializationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogAddSpecializationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the view with id etField lands in slot 2 and is cast to CustomEditTextView;
        // a view of another type in that slot would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (CustomEditTextView) bindings[2]
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (TextInputLayout) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
