/*
 * Builds the treadmill summary binding by resolving every view of the inflated layout into an
 * array slot and handing the slots to the abstract base constructor. The static tables tell
 * mapBindings which resource id goes to which slot, and that slot 28 holds an included header
 * binding. A single dirty flag tracks whether a rebind is pending. invalidateAll,
 * hasPendingBindings and executeBindings each pass the call on to the header binding, so the two
 * are refreshed together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cymeno.treadmill.trainer.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Binds activity_exercise_tread_mill; views are found by their ids, included layouts by their root tag.
 */
public class ActivityExerciseTreadMillBindingImpl extends ActivityExerciseTreadMillBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 29 slots: slot 0 is the root view, slots 1 to 27 hold the views with ids, and
        // slot 28 holds the included header.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The include sits directly under the root, which is slot 0, and its binding is stored in
        // slot 28.
        sIncludes.setIncludes(0, new String[] {"actionbar_tredmill_exercise"}, new int[] {28}, new int[] {R.layout.actionbar_tredmill_exercise});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot, and the slot must match the cast in the private
        // constructor. For example, zone4TimeText maps to 26 and bindings[26] is cast to TextView.
        sViewsWithIds.put(R.id.averageInclineText, 1);
        sViewsWithIds.put(R.id.averageSpeedText, 2);
        sViewsWithIds.put(R.id.avgHeartRateSummaryText, 3);
        sViewsWithIds.put(R.id.avgHeartRateText, 4);
        sViewsWithIds.put(R.id.calorieChart, 5);
        sViewsWithIds.put(R.id.caloriesSummaryText, 6);
        sViewsWithIds.put(R.id.caloriesText, 7);
        sViewsWithIds.put(R.id.durationText, 8);
        sViewsWithIds.put(R.id.heartRateChart, 9);
        sViewsWithIds.put(R.id.heartRateLayout, 10);
        sViewsWithIds.put(R.id.inclineChart, 11);
        sViewsWithIds.put(R.id.loadingView, 12);
        sViewsWithIds.put(R.id.placeholderText, 13);
        sViewsWithIds.put(R.id.routeContainer, 14);
        sViewsWithIds.put(R.id.speedChart, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.workoutDateText, 17);
        sViewsWithIds.put(R.id.workoutNameText, 18);
        sViewsWithIds.put(R.id.zone1Bar, 19);
        sViewsWithIds.put(R.id.zone1TimeText, 20);
        sViewsWithIds.put(R.id.zone2Bar, 21);
        sViewsWithIds.put(R.id.zone2TimeText, 22);
        sViewsWithIds.put(R.id.zone3Bar, 23);
        sViewsWithIds.put(R.id.zone3TimeText, 24);
        sViewsWithIds.put(R.id.zone4Bar, 25);
        sViewsWithIds.put(R.id.zone4TimeText, 26);
        sViewsWithIds.put(R.id.zoneBarContainer, 27);
    }
    /**
     * Starts as -1 with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityExerciseTreadMillBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ActivityExerciseTreadMillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LineChart) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (LineChart) bindings[9]
            , (View) bindings[10]
            , (LineChart) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (LineChart) bindings[15]
            , (Toolbar) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (View) bindings[19]
            , (TextView) bindings[20]
            , (View) bindings[21]
            , (TextView) bindings[22]
            , (View) bindings[23]
            , (TextView) bindings[24]
            , (View) bindings[25]
            , (TextView) bindings[26]
            , (View) bindings[27]
            , (MemberNameBindingBase) bindings[28]);
        // Links the header to this binding as its container before invalidateAll runs.
        setContainedBinding(this.memberHeader);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The header is invalidated too, so a full rebind covers the included layout.
        memberHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (memberHeader.hasPendingBindings()) {
            return true;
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
        executeBindingsOn(memberHeader);
    }
}
