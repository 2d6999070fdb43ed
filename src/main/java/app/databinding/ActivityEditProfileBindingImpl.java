/*
 * Binds activity_edit_profile. mapBindings fills a four-slot array with the root, loopView and
 * tvDob by id, and the included actionbar_sign_up_new binding in slot 3. After construction the
 * included binding is contained by this one, and each invalidate, pending check and execute call
 * is forwarded to it. This binding's own pass only clears its flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bruce.pickerview.LoopView;
import com.cymeno.treadmill.trainer.R;

/**
 * Binds activity_edit_profile; views are found by their ids, included layouts by their root tag.
 */
public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 places the include within the root's tree at slot 0; its binding is stored in
        // slot 3, right after the two id-bound views.
        sIncludes.setIncludes(0, new String[] {"actionbar_sign_up_new"}, new int[] {3}, new int[] {R.layout.actionbar_sign_up_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loopView, 1);
        sViewsWithIds.put(R.id.tvDob, 2);
    }
    private long mDirtyFlags = -1L;

    public ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LoopView) bindings[1]
            , (TextView) bindings[2]
            , (ActionbarSignUpNewBinding) bindings[3]);
        // Must follow the super call, since toolbarLayout is only assigned there.
        setContainedBinding(this.toolbarLayout);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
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
        // Runs the included binding's pending work in this same pass, so clearing this binding's
        // flag alone does not skip that work.
        executeBindingsOn(toolbarLayout);
    }
}
