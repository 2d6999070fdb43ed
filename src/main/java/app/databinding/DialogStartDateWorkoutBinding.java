/*
 * Concrete binding that finds four views of a start-date dialog by id and hands them to
 * PlanScheduleDialogBinding. mapBindings fills a five-slot array from the static table, and the
 * private constructor passes slots 1 to 4 in order, clears the root's tag, registers itself on the
 * root and calls invalidateAll. With no variables or observed fields, each rebind just clears the
 * dirty flag.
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
 * Binds dialog_start_date_workout; views are found by their ids.
 */
public class DialogStartDateWorkoutBinding extends PlanScheduleDialogBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAssign, 1);
        sViewsWithIds.put(R.id.btnDate, 2);
        sViewsWithIds.put(R.id.dateText, 3);
        sViewsWithIds.put(R.id.repeatInput, 4);
    }
    private long mDirtyFlags = -1L;

    public DialogStartDateWorkoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogStartDateWorkoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 (btnAssign, btnDate) are passed as plain View, slot 3 must be a TextView
        // and slot 4 an EditText. For example, a dateText view that is not a TextView fails here
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (EditText) bindings[4]);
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
