/*
 * Binds the dialog_show_progress_dialog layout to the progress bar and message label declared by
 * ProgressDialogBinding. The constructor finds both views by id in one pass, casts them into the
 * superclass, tags the root and marks the binding dirty. With no variables, executeBindings has no
 * view to update and only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

/**
 * Binds dialog_show_progress_dialog.
 */
public class LoadingBindingImpl extends ProgressDialogBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb, 1);
        // pb and message take slots 1 and 2; the count of 3 passed to mapBindings adds the root's
        // slot 0.
        sViewsWithIds.put(R.id.message, 2);
    }
    private long mDirtyFlags = -1L;

    public LoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // message is cast to CustomFontTextView, so the layout must use that view or a subclass of
        // it at that id.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            , (CustomFontTextView) bindings[2]);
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
