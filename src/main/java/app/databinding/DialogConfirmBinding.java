/*
 * Binds a dialog layout with a message, an accept button and a reject button. mapBindings builds a
 * four-slot view array from viewIdMap, the private constructor passes slots 2, 3 and 1 to the base
 * class, keeps slot 0 as the ConstraintLayout root and tags the view. The binding holds no
 * variables, so its only state is the dirty flag that invalidateAll() sets and executeBindings()
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.button.MaterialButton;

public class DialogConfirmBinding extends DialogConfirmBaseBinding {

    /**
     * The message takes slot 1 and the two buttons take slots 2 and 3.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tvMsg, 1);
        viewIdMap.put(R.id.btnAccept, 2);
        viewIdMap.put(R.id.btnReject, 3);
    }

    public final ConstraintLayout rootLayout;

    /**
     * -1 leaves every bit dirty until executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    public DialogConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 4 slots: the root plus three mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private DialogConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order follows the base constructor: accept (slot 2), reject (slot 3), then the message
        // (slot 1).
        super(bindingComponent, view, 0, (MaterialButton) bindings[2], (MaterialButton) bindings[3], (CustomFontTextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Storing the binding as a tag on the view lets it be fetched from the view later.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Runs after the lock is released, so the flag write is already done when the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variableId because no variables are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
