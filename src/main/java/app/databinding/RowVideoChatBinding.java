/*
 * Binding for a chat row that shows one video on the left and one on the right. mapBindings fills
 * a seven-slot array with the root at 0 and the six views at the slots set in sViewsWithIds, and
 * the private constructor passes slots 1 to 6 to VideoChatBinding. The layout has no variables or
 * expressions, so a rebind only changes mDirtyFlags: invalidateAll sets it and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cymeno.treadmill.trainer.R;

/**
 * Binds row_video_chat; views are found by their ids.
 */
public class RowVideoChatBinding extends VideoChatBinding {
    /**
     * Maps each view id to its slot in the bindings array; the slot numbers must match the indices
     * cast in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftVideoLayout, 1);
        sViewsWithIds.put(R.id.leftVideoPlay, 2);
        sViewsWithIds.put(R.id.leftVideoThumbnail, 3);
        sViewsWithIds.put(R.id.rightVideoLayout, 4);
        sViewsWithIds.put(R.id.rightVideoPlay, 5);
        sViewsWithIds.put(R.id.rightVideoThumbnail, 6);
    }
    /**
     * Nonzero while a rebind is pending; it is read and written only under the binding's lock.
     */
    private long mDirtyFlags = -1L;

    public RowVideoChatBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RowVideoChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (ImageView) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (ImageView) bindings[6]);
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
