/*
 * Binds activity_all_nutrition_plan to BaseWeeklyPlanBinding. mapBindings gathers the root and
 * four views by id into a five-slot array, which the private constructor casts and hands to the
 * superclass in slot order. The binding holds no variables, so each pass only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cymeno.treadmill.trainer.R;

/**
 * Binds activity_all_nutrition_plan; views are found by their ids.
 */
public class ActivityAllNutritionPlanBindingImpl extends BaseWeeklyPlanBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.searchView, 3);
        // Slot 4 is the highest, so the array passed to mapBindings needs size 5.
        sViewsWithIds.put(R.id.weeklyList, 4);
    }
    private long mDirtyFlags = -1L;

    public ActivityAllNutritionPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityAllNutritionPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casting slot 3 to the appcompat SearchView means the layout must use that class, not
        // android.widget.SearchView, or construction throws.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (SearchView) bindings[3]
            , (RecyclerView) bindings[4]);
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
            // Any nonzero value, including the initial -1, reports work pending; the constructor's
            // invalidateAll turns it into 1 first.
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
