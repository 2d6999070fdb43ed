/*
 * Binds an item layout whose LinearLayout root holds a container, four chips, a description, an
 * icon and edit and delete images. mapBindings fills a ten-slot array from viewIdMap, the private
 * constructor casts nine slots into the base constructor and keeps slot 0 as the root, then tags
 * the view and calls invalidateAll(). dirtyFlags is guarded by the instance lock, and the binding
 * methods only set or clear it, because the layout has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.chip.Chip;

public class ClassItemBinding extends ClassItemBaseBinding {

    /**
     * Nine IDs map to slots 1 to 9. The edit and delete images take the last two slots, 8 and 9.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.cv, 1);
        viewIdMap.put(R.id.tvStartEndTime, 2);
        viewIdMap.put(R.id.tvLiveClass, 3);
        viewIdMap.put(R.id.tvStartClass, 4);
        viewIdMap.put(R.id.tvWorkoutType, 5);
        viewIdMap.put(R.id.tvDiscription, 6);
        viewIdMap.put(R.id.cvWorkoutIcon, 7);
        viewIdMap.put(R.id.ivEdit, 8);
        viewIdMap.put(R.id.ivDelete, 9);
    }

    public final LinearLayout rootLayout;

    /**
     * Set to -1 (all bits) at construction, then lowered to 1 by the constructor's
     * invalidateAll(). Both values count as pending.
     */
    public long dirtyFlags = -1;

    public ClassItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 10 is nine mapped views plus the root. A slot number equal to or above this value would
        // not fit in the returned array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIdMap));
    }

    private ClassItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are reordered to match the base parameters. For example, slot 9 (delete) is passed
        // before slot 8 (edit), and slot 2 (start/end time chip) goes to the eighth position.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[7], (ImageView) bindings[9], (ImageView) bindings[8], (CustomFontTextView) bindings[6], (Chip) bindings[3], (Chip) bindings[4], (Chip) bindings[2], (Chip) bindings[5]);
        rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's layout tag leaves R.id.dataBinding, set next, as the tag that links
        // the view to this binding.
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings() true. Only executeBindings() writes 0.
            dirtyFlags = 1;
        }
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
        // There are no layout variables, so the call is refused whatever id or value is passed.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so false tells ViewDataBinding that nothing needs rebinding.
        return false;
    }
}
