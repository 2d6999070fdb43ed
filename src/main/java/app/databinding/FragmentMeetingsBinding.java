/*
 * Connects the fragment_meetings layout to the six view fields that MeetingsBinding declares, from
 * the calendar and its expand and collapse buttons to the meetings list. mapBindings places each
 * view from sViewsWithIds at its slot, and the private constructor casts the slots up to the
 * superclass before marking the binding dirty. No variables or observed fields exist, so a rebind
 * changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.applandeo.materialcalendarview.CalendarView;
import com.cymeno.treadmill.trainer.R;
import com.github.jhonnyx2012.horizontalpicker.HorizontalPicker;

/**
 * Binds fragment_meetings; views are found by their ids.
 */
public class FragmentMeetingsBinding extends MeetingsBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendarView, 1);
        sViewsWithIds.put(R.id.collapseCalendarButton, 2);
        sViewsWithIds.put(R.id.datePicker, 3);
        sViewsWithIds.put(R.id.expandCalendarButton, 4);
        sViewsWithIds.put(R.id.meetingsRecyclerView, 5);
        sViewsWithIds.put(R.id.qrButton, 6);
    }
    private long mDirtyFlags = -1L;

    public FragmentMeetingsBinding(DataBindingComponent bindingComponent, View root) {
        // Six ids map to slots 1 to 6, so 7 slots are asked for; adding a view at slot 7 would
        // need a count of 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentMeetingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor, since each cast slot fills the
        // parameter in that position.
        super(bindingComponent, root, 0
            , (CalendarView) bindings[1]
            , (View) bindings[2]
            , (HorizontalPicker) bindings[3]
            , (View) bindings[4]
            , (RecyclerView) bindings[5]
            , (View) bindings[6]);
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
