/*
 * Binds a leaderboard row by finding six views by id under the root and passing them, in slot
 * order, to RankItemLayoutBinding. The layout takes no variables and observes no fields, so its
 * only state is a dirty flag: construction sets it, and executeBindings clears it without touching
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cymeno.treadmill.trainer.R;

/**
 * Binds item_leaderboard; views are found by their ids.
 */
public class RankItemBinding extends RankItemLayoutBinding {
    /**
     * Shared by all instances. It maps each view id to a slot from 1 to 6, in the order the base
     * constructor takes them; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.caloriesText, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.heartRateText, 3);
        sViewsWithIds.put(R.id.nameText, 4);
        sViewsWithIds.put(R.id.profileImage, 5);
        sViewsWithIds.put(R.id.rankText, 6);
    }
    private long mDirtyFlags = -1L;

    public RankItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids. Each slot is cast to its expected type, so a
        // view of another type under that id makes construction throw a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RankItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]);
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
