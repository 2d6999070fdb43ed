/*
 * Concrete binding that finds seven views by id via viewIdMap and mapBindings, passes them to
 * AbstractWorkoutListBinding and keeps the top-level ConstraintLayout as rootLayout. Rebinding
 * state is one long value: invalidateAll writes 1 and requests a rebind, executeBindings writes 0,
 * and hasPendingBindings reports any nonzero value. All three touch the value under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.appbar.AppBarLayout;

public class ActivityWorkoutListBinding extends AbstractWorkoutListBinding {
    public static final SparseIntArray viewIdMap;
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 with all bits set, until the constructor's invalidateAll() sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray b = new SparseIntArray();
        viewIdMap = b;
        b.put(R.id.appbar, 1);
        b.put(R.id.toolbar, 2);
        b.put(R.id.tvName, 3);
        b.put(R.id.pb, 4);
        b.put(R.id.rv, 5);
        b.put(R.id.bottomButtons, 6);
        b.put(R.id.createCard, 7);
    }

    public ActivityWorkoutListBinding(DataBindingComponent debugView, View root) {
        // The count is 8: seven mapped ids, indexes 1 to 7, plus slot 0 for the top-level view.
        this(debugView, root, ViewDataBinding.mapBindings(debugView, root, 8, null, viewIdMap));
    }

    private ActivityWorkoutListBinding(DataBindingComponent debugView, View root, Object[] a) {
        // R.id.createCard maps to 7, so a[7] is cast to Button and the base stores it as
        // actionButton. Likewise, a[4] from R.id.pb becomes progressBar and a[5] from R.id.rv
        // becomes recyclerView.
        super(debugView, root, 0, (AppBarLayout) a[1], (LinearLayout) a[6], (Button) a[7], (ProgressBar) a[4], (RecyclerView) a[5], (Toolbar) a[2], (CustomFontTextView) a[3]);
        ConstraintLayout layout = (ConstraintLayout) a[0];
        this.rootLayout = layout;
        // Clears the binding tag on the top-level layout, and the next line tags the root with
        // this instance.
        layout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, so a binding checked before its first executeBindings
            // reports work pending.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so the call reports that nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
