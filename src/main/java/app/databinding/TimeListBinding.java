/*
 * Binds a layout whose ConstraintLayout root holds a close icon and a RecyclerView. viewIdMap puts
 * them in slots 1 and 2 of the three-slot array mapBindings returns. The private constructor casts
 * them into the base fields, keeps slot 0 as the root, tags the view and requests a first rebind.
 * dirtyFlags is the only state, guarded by the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;

public class TimeListBinding extends TimeListBaseBinding {

    /**
     * Two IDs, two slots: the icon at 1 and the list at 2.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ivClose, 1);
        viewIdMap.put(R.id.rvTime, 2);
    }

    public final ConstraintLayout rootLayout;

    /**
     * All bits set at start; only executeBindings() sets it to 0.
     */
    public long dirtyFlags = -1;

    public TimeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Size 3: two mapped views plus the root at slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private TimeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order matches the base constructor here: the icon first, then the list.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (RecyclerView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // This tag is what links the view back to this binding.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Outside the lock: the flag is already 1 when the rebind is scheduled.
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
        // Always false, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
