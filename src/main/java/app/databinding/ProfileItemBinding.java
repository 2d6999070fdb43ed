/*
 * Concrete binding for a profile list item: a LinearLayout root holding a circular image and a
 * name text. mapBindings fills three slots: the root at 0, R.id.img at 1 and R.id.name at 2. The
 * private constructor passes these on. The other methods only manage a one-bit dirty flag, because
 * the layout has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileItemBinding extends BaseSummaryBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    
    static {
        (viewsWithIds = new SparseIntArray()).put(R.id.img, 1);
        ProfileItemBinding.viewsWithIds.put(R.id.name, 2);
    }
    
    public ProfileItemBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, ProfileItemBinding.viewsWithIds));
    }

    private ProfileItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The superclass takes the image first, then the root LinearLayout, then the text, so slot
        // 0 is passed second.
        super(dataBindingComponent, view, 0, (CircleImageView)bindings[1], (LinearLayout)bindings[0], (TextView)bindings[2]);
        this.dirtyFlags = -1L;
        // container is the superclass field that now holds slot 0, the root; its binding tag is
        // cleared after mapping.
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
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
