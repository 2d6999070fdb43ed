/*
 * Concrete binding for a workout entry form. It has a workout-name auto-complete field, rest time,
 * sets and repetition fields, each inside a TextInputLayout, and cancel and add buttons.
 * mapBindings fills eleven slots from the id table, and the private constructor passes them to the
 * superclass. The rest keeps a one-bit dirty flag, because nothing is data-bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.custom.CustomEditTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class WorkoutEditBinding extends BaseCreateWorkoutBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    
    static {
        (viewsWithIds = new SparseIntArray()).put(R.id.tlWorkoutName, 1);
        WorkoutEditBinding.viewsWithIds.put(R.id.actWorkoutName, 2);
        WorkoutEditBinding.viewsWithIds.put(R.id.tlRestTime, 3);
        WorkoutEditBinding.viewsWithIds.put(R.id.etRestTime, 4);
        WorkoutEditBinding.viewsWithIds.put(R.id.tlSet, 5);
        WorkoutEditBinding.viewsWithIds.put(R.id.etSets, 6);
        WorkoutEditBinding.viewsWithIds.put(R.id.tlRepeatition, 7);
        WorkoutEditBinding.viewsWithIds.put(R.id.etNumberOfRepeatition, 8);
        WorkoutEditBinding.viewsWithIds.put(R.id.btnCancel, 9);
        WorkoutEditBinding.viewsWithIds.put(R.id.btnAdd, 10);
    }
    
    public WorkoutEditBinding(final DataBindingComponent dataBindingComponent, final View root) {
        // Eleven slots: the root at 0 and the ids at 1 to 10.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 11, null, WorkoutEditBinding.viewsWithIds));
    }

    private WorkoutEditBinding(final DataBindingComponent dataBindingComponent, final View root, final Object[] bindings) {
        // The superclass order groups views by kind: the auto-complete field (slot 2), then the
        // add and cancel buttons (10, 9), the three edit texts (8, 4, 6), and the four input
        // layouts (7, 3, 5, 1).
        super(dataBindingComponent, root, 0, (AutoCompleteTextView)bindings[2], (MaterialButton)bindings[10], (MaterialButton)bindings[9], (CustomEditTextView)bindings[8], (CustomEditTextView)bindings[4], (CustomEditTextView)bindings[6], (TextInputLayout)bindings[7], (TextInputLayout)bindings[3], (TextInputLayout)bindings[5], (TextInputLayout)bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        // The root's binding tag is cleared once mapBindings has used it.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the first pass.
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the same lock as the writes in executeBindings and
            // invalidateAll.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so setting a variable on this binding has no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
