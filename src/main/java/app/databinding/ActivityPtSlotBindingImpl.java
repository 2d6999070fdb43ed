/*
 * Binds a screen whose only bound content is an included action-bar layout, kept as the nested
 * header binding. The public constructor scans the view tree into a two-slot array. The private
 * one hands slot 1 up as header and links it to this binding. Every lifecycle call reaches both
 * levels: invalidateAll marks both dirty, hasPendingBindings is true if either is, and
 * executeBindings clears its own flag before running header's pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cymeno.treadmill.trainer.R;

/**
 * Binds activity_pt_slot; views are found by their ids, included layouts by their root tag.
 */
public class ActivityPtSlotBindingImpl extends ActivityPtSlotBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 2 to match the bindings array; the include found inside the root (slot 0) is bound
        // into slot 1 from the named layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"actionbar_pt_slot"}, new int[] {1}, new int[] {R.layout.actionbar_pt_slot});
        sViewsWithIds = new SparseIntArray();
    }
    private long mDirtyFlags = -1L;

    public ActivityPtSlotBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityPtSlotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ActionbarPtSlotBinding) bindings[1]);
        // Links header to this binding, so its rebind requests are routed here rather than
        // scheduled on their own.
        setContainedBinding(this.header);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // header is marked dirty before the pass is requested, so the scheduled pass rebinds it
        // too.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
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
        // Runs header's pending bindings inside this pass; without it the included action bar
        // would stay unbound.
        executeBindingsOn(header);
    }
}
