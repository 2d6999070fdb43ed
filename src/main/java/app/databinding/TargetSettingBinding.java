/*
 * Binding for the multi-edit bottom sheet, built on IntervalBinding. mapBindings fills a ten-slot
 * array with the root at 0 and nine views at the slots in sViewsWithIds, and the private
 * constructor casts slots 1 to 9 to the types IntervalBinding takes, in its parameter order. The
 * layout has no variables or expressions, so invalidateAll marks the binding dirty and requests a
 * rebind, and executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cymeno.treadmill.trainer.R;

/**
 * Binds fragment_bottom_sheet_multi_edit; views are found by their ids.
 */
public class TargetSettingBinding extends IntervalBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commonLayout, 1);
        sViewsWithIds.put(R.id.dismissButton, 2);
        sViewsWithIds.put(R.id.intervalButton, 3);
        sViewsWithIds.put(R.id.intervalLayout, 4);
        sViewsWithIds.put(R.id.nameInput, 5);
        sViewsWithIds.put(R.id.restTimeButton, 6);
        sViewsWithIds.put(R.id.saveButton, 7);
        sViewsWithIds.put(R.id.setsInput, 8);
        sViewsWithIds.put(R.id.setsLayout, 9);
    }
    private long mDirtyFlags = -1L;

    public TargetSettingBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 10 is one more than the highest slot, 9, so every mapped id has a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private TargetSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
            , (EditText) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[7]
            , (EditText) bindings[8]
            , (View) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the new binding dirty, so hasPendingBindings stays true until the first
        // executeBindings sets the flag to 0.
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
        // This layout declares no variables, so every id is refused.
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
