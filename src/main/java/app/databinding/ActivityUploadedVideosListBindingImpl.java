/*
 * Binds a layout holding an app bar, toolbar, title, search view, RecyclerView and add button.
 * mapBindings fills an array of views using viewIdMap, the private constructor hands six of those
 * slots to the search base class and keeps slot 0 as the root, and invalidateAll() then marks the
 * binding dirty and requests a rebind. The dirty flag is the only state, read and written under
 * the instance lock by the three binding methods.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the activity_uploaded_videos_list layout; the ConstraintLayout root sits in slot 0.
 */
public class ActivityUploadedVideosListBindingImpl extends WorkoutSearchBaseBinding {

    /**
     * Six IDs map to slots 1 to 6. The add button ends up in slot 6, the highest index, which sets
     * the array size below.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.appbar, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.tvName, 3);
        viewIdMap.put(R.id.searchView, 4);
        viewIdMap.put(R.id.rvSelectedWorkout, 5);
        viewIdMap.put(R.id.addWorkout, 6);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Every bit set initially, so hasPendingBindings() returns true before any update.
     */
    public long dirtyFlags = -1;

    public ActivityUploadedVideosListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The array size is 7: six mapped views plus the root in slot 0. Adding a viewIdMap entry
        // at slot 7 needs this raised to 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private ActivityUploadedVideosListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order follows the base constructor, so slot 6 (the add button) goes first. The base
        // class keeps slots 6, 5 and 4 as addWorkoutButton, selectedWorkoutList and searchView.
        super(bindingComponent, view, 0, (MaterialButton) bindings[6], (AppBarLayout) bindings[1], (RecyclerView) bindings[5], (SearchView) bindings[4], (Toolbar) bindings[2], (TextView) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared here so that the R.id.dataBinding tag on the next line is how
        // this binding is found from the view.
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set under the lock; requestRebind() is called after the lock is released.
            dirtyFlags = 1;
        }
        // Triggers the scheduled executeBindings() that resets dirtyFlags to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from the constructor's invalidateAll() until executeBindings() has run.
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
        // No variables are declared for this layout, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change ever triggers a
        // rebind.
        return false;
    }
}
