/*
 * Binds a layout made of a coordinator root, a collapsing app bar with a toolbar, a nested scroll
 * view, a switch, a sliding-menu RecyclerView, a primary action container and two text actions.
 * viewIdMap sends nine view IDs to slots 1 to 9 of the array from mapBindings. The private
 * constructor reorders them into the base constructor's parameters and keeps slot 0 as the root.
 * dirtyFlags, guarded by the instance lock, is set by invalidateAll() and cleared by
 * executeBindings(), and no variables or fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class FaceRecognitionBinding extends ProfileBaseBinding {

    /**
     * Slot 8 (add face) and slot 9 (remove all) are the two CustomFontTextView actions, and slot 7
     * is the LinearLayout primary action.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.app_bar_layout, 1);
        viewIdMap.put(R.id.collapsing_toolbar, 2);
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.nested_Scroll_view, 4);
        viewIdMap.put(R.id.face_recognition_switch, 5);
        viewIdMap.put(R.id.face_recognition_recycler_view, 6);
        viewIdMap.put(R.id.primary_action, 7);
        viewIdMap.put(R.id.add_face, 8);
        viewIdMap.put(R.id.remove_all, 9);
    }

    public final CoordinatorLayout rootLayout;

    /**
     * All bits set at creation; invalidateAll() in the constructor then narrows it to 1.
     */
    public long dirtyFlags = -1;

    public FaceRecognitionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 10 covers nine mapped views plus the root at slot 0. Raising the highest slot in
        // viewIdMap means raising this too.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIdMap));
    }

    private FaceRecognitionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order is fixed by the base class: slot 8 comes first, then slots 1, 2, 6,
        // 5, 4, 7, 9 and 3. Two arguments share the CustomFontTextView type (slots 8 and 9), so
        // swapping them would still compile.
        super(bindingComponent, view, 0, (CustomFontTextView) bindings[8], (AppBarLayout) bindings[1], (CollapsingToolbarLayout) bindings[2], (SlidingItemMenuRecyclerView) bindings[6], (Switch) bindings[5], (NestedScrollView) bindings[4], (LinearLayout) bindings[7], (CustomFontTextView) bindings[9], (Toolbar) bindings[3]);
        rootLayout = (CoordinatorLayout) bindings[0];
        // Removes the root's layout tag. The R.id.dataBinding tag set next then links the view to
        // this binding.
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the value that means "rebind everything" here. With no variables, it is the
            // only flag in use.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; only executeBindings() brings the value to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag and binds nothing else, because the layout has no variables or
        // expressions.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so false is returned for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to the base is 0, so there are no observed fields to react to.
        return false;
    }
}
