/*
 * Binds the workout search screen. mapBindings gathers five slots: the root ConstraintLayout in 0
 * and the ProgressBar, SearchView, RecyclerView and Button in 1 to 4 through viewIdMap. This
 * binding hands slot 0 to the base constructor too, and clears the root's tag through the
 * inherited rootLayout field. The dirty flag is -1 at construction, 1 after invalidateAll and 0
 * after executeBindings, always under synchronized (this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;

public class WorkoutSearchBinding extends WorkoutSearchBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public WorkoutSearchBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIdMap));
    }

    private WorkoutSearchBinding(DataBindingComponent component, View view, Object[] objArr) {
        // Slot 0 goes to the base along with the others, in the base constructor's parameter
        // order: 4, 1, 0, 3, 2.
        super(component, view, 0, (Button) objArr[4], (ProgressBar) objArr[1], (ConstraintLayout) objArr[0], (RecyclerView) objArr[3], (SearchView) objArr[2]);
        dirtyFlags = -1;
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules executeBindings for later. Until it runs, hasPendingBindings returns true.
        requestRebind();
    }

    static {
        viewIdMap.put(R.id.pb, 1);
        viewIdMap.put(R.id.searchView, 2);
        viewIdMap.put(R.id.rvWorkoutName, 3);
        viewIdMap.put(R.id.btnDone, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
