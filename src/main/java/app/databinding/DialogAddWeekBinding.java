/*
 * Concrete binding that finds seven dialog views by id and passes them to PlanEditDialogBinding.
 * The id table fixes each view's slot in the array mapBindings returns. The constructor casts
 * slots 1 to 7, tags the root with this binding and marks everything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cymeno.treadmill.trainer.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds dialog_add_week; views are found by their ids.
 */
public class DialogAddWeekBinding extends PlanEditDialogBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCancel, 1);
        sViewsWithIds.put(R.id.btnCreate, 2);
        sViewsWithIds.put(R.id.btnDelete, 3);
        sViewsWithIds.put(R.id.btnUpdate, 4);
        sViewsWithIds.put(R.id.etDays, 5);
        sViewsWithIds.put(R.id.etName, 6);
        sViewsWithIds.put(R.id.tilName, 7);
    }
    private long mDirtyFlags = -1L;

    public DialogAddWeekBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: slot 0 is the root view and slots 1 to 7 follow the table. Adding an id
        // therefore needs both a new table entry and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DialogAddWeekBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four button ids are cast only to View, so any view type in the layout is accepted
        // for them, while etDays and etName must be EditText.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (TextInputLayout) bindings[7]);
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
