/*
 * Concrete binding that maps ten view ids to slots, finds the views with mapBindings and passes
 * them to AbstractWorkoutDoneBinding, keeping the top-level ConstraintLayout as rootLayout. A
 * pending rebind is tracked by mDirtyFlags alone. The constructor's invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it, since no variables or observables feed any
 * view.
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

public class ActivityWorkoutDoneBinding extends AbstractWorkoutDoneBinding {
    /**
     * Maps each view id to the slot that mapBindings fills. Slot 0 is reserved for the top-level
     * layout, so ids start at 1.
     */
    public static final SparseIntArray viewIdMap;
    public final ConstraintLayout rootLayout;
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
        b.put(R.id.done, 7);
        b.put(R.id.btnWorkout, 8);
        b.put(R.id.createCard, 9);
        b.put(R.id.emptyView, 10);
    }

    public ActivityWorkoutDoneBinding(DataBindingComponent debugView, View root) {
        // 11 slots: the root plus ids 1 to 10.
        this(debugView, root, ViewDataBinding.mapBindings(debugView, root, 11, null, viewIdMap));
    }

    private ActivityWorkoutDoneBinding(DataBindingComponent debugView, View root, Object[] a) {
        // R.id.createCard maps to 9, so a[9] is cast to Button and exposed as createButton.
        // R.id.done maps to 7 and becomes doneButton, and a[10] from R.id.emptyView is cast to
        // plain View, which any view type satisfies.
        super(debugView, root, 0, (AppBarLayout) a[1], (LinearLayout) a[6], (Button) a[8], (Button) a[9], (Button) a[7], (ProgressBar) a[4], (RecyclerView) a[5], (Toolbar) a[2], (CustomFontTextView) a[3], (View) a[10]);
        ConstraintLayout layout = (ConstraintLayout) a[0];
        this.rootLayout = layout;
        layout.setTag(null);
        // Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding on the root
        // return this instance.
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
        // requestRebind schedules executeBindings for later rather than running it now, so several
        // invalidations in a row are handled by one pass.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
