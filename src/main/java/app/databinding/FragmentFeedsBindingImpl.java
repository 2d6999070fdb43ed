/*
 * Links the inflated fragment_feeds layout to the view fields declared by FragmentFeedsBinding.
 * mapBindings fills an array by slot from sViewsWithIds, and the private constructor casts each
 * slot into its field before marking the binding dirty. With no variables, the other methods only
 * set, read and clear mDirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cymeno.treadmill.trainer.R;

/**
 * Binds fragment_feeds; views are found by their ids.
 */
public class FragmentFeedsBindingImpl extends FragmentFeedsBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.createPostButton, 1);
        sViewsWithIds.put(R.id.feedsRecyclerView, 2);
        sViewsWithIds.put(R.id.swipeRefresh, 3);
    }
    private long mDirtyFlags = -1L;

    public FragmentFeedsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are needed: the root at 0 and the three mapped views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentFeedsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a rebind is scheduled for the newly found views.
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
