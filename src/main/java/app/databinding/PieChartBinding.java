/*
 * Binds a layout with a NestedScrollView root holding two buttons, a pie chart, a RecyclerView and
 * three guidelines. mapBindings fills an eight-slot array from viewIdMap, the private constructor
 * casts slots 1 to 7 into the base constructor's order, keeps slot 0 as the root, tags the view
 * and calls invalidateAll(). dirtyFlags, under the instance lock, is the only state the three
 * binding methods share, since no variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.github.mikephil.charting.charts.PieChart;

public class PieChartBinding extends PieChartBaseBinding {

    /**
     * Seven IDs take slots 1 to 7. The guidelines use slots 5 to 7.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.btnToday, 1);
        viewIdMap.put(R.id.deletePlan, 2);
        viewIdMap.put(R.id.chart, 3);
        viewIdMap.put(R.id.rv, 4);
        viewIdMap.put(R.id.glStart, 5);
        viewIdMap.put(R.id.glTop, 6);
        viewIdMap.put(R.id.glEnd, 7);
    }

    public final NestedScrollView rootLayout;

    /**
     * -1 marks every bit dirty until invalidateAll() sets it to 1.
     */
    public long dirtyFlags = -1;

    public PieChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 8 is seven mapped views plus the root. This must stay one above the highest viewIdMap
        // slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    private PieChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Both Buttons (slots 1 and 2) and all three Guidelines (slots 7, 5, 6) share types, so
        // their positions must match the base parameters exactly. A mix-up compiles but binds the
        // wrong view.
        super(bindingComponent, view, 0, (Button) bindings[1], (PieChart) bindings[3], (Button) bindings[2], (Guideline) bindings[7], (Guideline) bindings[5], (Guideline) bindings[6], (RecyclerView) bindings[4]);
        rootLayout = (NestedScrollView) bindings[0];
        // Clearing the layout tag on the root leaves R.id.dataBinding as the view's link to this
        // binding.
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Last step, so all fields exist before requestRebind() runs.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Schedules a rebind; the rebind finishes in executeBindings().
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock invalidateAll() and executeBindings() use.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only this method sets the flag to 0, which turns hasPendingBindings() false.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so this always reports the variable as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
