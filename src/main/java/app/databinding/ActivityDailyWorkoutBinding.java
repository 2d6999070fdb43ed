/*
 * Backs ScheduleBinding with the views of activity_daily_workout. mapBindings walks the root once
 * and places nine views by id into slots 1 to 9 of a ten-slot array, and the private constructor
 * casts each slot to the type ScheduleBinding expects. No data is bound, so invalidateAll,
 * hasPendingBindings and executeBindings only manage a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.util.MovableFloatingActionButton;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.jhonnyx2012.horizontalpicker.HorizontalPicker;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds activity_daily_workout.
 */
public class ActivityDailyWorkoutBinding extends ScheduleBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addDate, 1);
        sViewsWithIds.put(R.id.addTimeFrom, 2);
        sViewsWithIds.put(R.id.datePickerTimeline, 3);
        sViewsWithIds.put(R.id.fab, 4);
        sViewsWithIds.put(R.id.fabMovable, 5);
        sViewsWithIds.put(R.id.ll, 6);
        sViewsWithIds.put(R.id.lstNotes, 7);
        sViewsWithIds.put(R.id.shimmerLayout, 8);
        // The toolbar is found by its id here, the same way as the other views, not through an
        // included binding.
        sViewsWithIds.put(R.id.toolbar, 9);
    }
    private long mDirtyFlags = -1L;

    public ActivityDailyWorkoutBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots hold the root plus the nine ids above. An id missing from the layout leaves
        // its slot null, and the matching superclass argument is then null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityDailyWorkoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast checks the runtime class, so the layout must use these widgets or subclasses
        // of them, for example HorizontalPicker at slot 3 and ShimmerFrameLayout at slot 8.
        // Otherwise a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (HorizontalPicker) bindings[3]
            , (FloatingActionButton) bindings[4]
            , (MovableFloatingActionButton) bindings[5]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (ShimmerFrameLayout) bindings[8]
            , (Toolbar) bindings[9]);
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
