/*
 * Binds a layout whose ConstraintLayout root holds a no-data text and a sliding-menu RecyclerView.
 * mapBindings builds a three-slot array from viewIdMap, the private constructor passes slots 2 and
 * 1 to the base class, keeps slot 0 as the root, tags the view and calls invalidateAll(). The
 * binding methods only set, read or clear dirtyFlags under the instance lock, because nothing is
 * bound to variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView;

public class PtSessionBinding extends PtSessionBaseBinding {

    /**
     * The text takes slot 1 and the list takes slot 2; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tvNoData, 1);
        viewIdMap.put(R.id.rvPtSession, 2);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts as -1, every bit set, so hasPendingBindings() is true before the first executeBindings().
     */
    public long dirtyFlags = -1;

    public PtSessionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 3 = two mapped views + the root. A third viewIdMap entry at slot 3 needs this raised to
        // 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private PtSessionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The list (slot 2) comes before the text (slot 1) to match the base constructor's
        // parameters.
        super(bindingComponent, view, 0, (SlidingItemMenuRecyclerView) bindings[2], (CustomFontTextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Tags the view with this binding, so the binding can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Lowers the initial -1 to 1. Either value keeps hasPendingBindings() true.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any non-zero value, not just the 1 invalidateAll() writes.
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
        // Nothing can be set, since no variables exist for this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
