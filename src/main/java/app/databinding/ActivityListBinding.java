/*
 * Binds a layout made of an app bar, toolbar, title text, progress bar and RecyclerView. viewIdMap
 * tells mapBindings which array slot each view ID fills, the private constructor casts those slots
 * into the base class's view fields and the root, and then tags the root view with this binding.
 * invalidateAll(), hasPendingBindings() and executeBindings() share dirtyFlags under the instance
 * lock. No variables or observable fields exist, so a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.appbar.AppBarLayout;

public class ActivityListBinding extends WorkoutListBaseBinding {

    /**
     * The five IDs take slots 1 to 5, and slot 0 is left for the root layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.appbar, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.tvName, 3);
        viewIdMap.put(R.id.pb, 4);
        viewIdMap.put(R.id.rv, 5);
    }

    public final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings() reports pending work until executeBindings() runs.
     */
    public long dirtyFlags = -1;

    public ActivityListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The 6 is the size of the array mapBindings returns: five mapped views plus the root. It
        // has to stay one above the highest slot in viewIdMap, or a new entry's index falls
        // outside the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private ActivityListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order. For example,
        // the progress bar from slot 4 and the RecyclerView from slot 5 come before the toolbar
        // from slot 2.
        super(bindingComponent, view, 0, (AppBarLayout) bindings[1], (ProgressBar) bindings[4], (RecyclerView) bindings[5], (Toolbar) bindings[2], (CustomFontTextView) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the inflated layout put on the root. The next line then stores this
        // binding under R.id.dataBinding, so the binding can be found again from the view.
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Asks ViewDataBinding to schedule a rebind, which ends in executeBindings() clearing the
        // flag.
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
        // The layout declares no variables, so any variableId is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
