/*
 * Concrete binding for a dialog with a close icon, an apply text, a sets text and a seek bar under
 * a ConstraintLayout root. mapBindings fills five slots from the id table, and the private
 * constructor casts them into the superclass's order. The remaining methods track a single dirty
 * bit, since there is nothing to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

public class SetsDialogBinding extends BaseSeekBarBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    
    static {
        (viewsWithIds = new SparseIntArray()).put(R.id.ivClose, 1);
        SetsDialogBinding.viewsWithIds.put(R.id.tvApply, 2);
        SetsDialogBinding.viewsWithIds.put(R.id.tvSets, 3);
        SetsDialogBinding.viewsWithIds.put(R.id.sbSets, 4);
    }
    
    public SetsDialogBinding(final DataBindingComponent dataBindingComponent, final View root) {
        // Five slots: the root at 0, and 1 to 4 from the id table above.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, null, SetsDialogBinding.viewsWithIds));
    }

    private SetsDialogBinding(final DataBindingComponent dataBindingComponent, final View root, final Object[] bindings) {
        // The order differs from slot order: the seek bar in slot 4 is passed second, ahead of the
        // two text views in slots 2 and 3.
        super(dataBindingComponent, root, 0, (ImageView)bindings[1], (SeekBar)bindings[4], (CustomFontTextView)bindings[2], (CustomFontTextView)bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        // The root's binding tag, used by mapBindings, is cleared once it has been found.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the first, empty binding pass.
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
            // The read happens under the lock that invalidateAll and executeBindings write under.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
