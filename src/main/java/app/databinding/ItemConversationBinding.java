/*
 * Concrete binding for an item layout: viewIdMap sends three view ids to slots 1 to 3, and
 * mapBindings collects them. The private constructor hands those views to
 * ItemConversationBindingBase and keeps the top-level RelativeLayout as rootLayout. The binding
 * has no variables, so its rebind cycle is only a dirty flag set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemConversationBinding extends ItemConversationBindingBase {
    public static final SparseIntArray viewIdMap;
    public final RelativeLayout rootLayout;
    /**
     * Starts at -1 with all bits set. The constructor's invalidateAll() then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray b = new SparseIntArray();
        viewIdMap = b;
        b.put(R.id.conversation_image, 1);
        b.put(R.id.ivProfile, 2);
        b.put(R.id.tvGymName, 3);
    }

    public ItemConversationBinding(DataBindingComponent debugView, View root) {
        // Four slots: the top-level view plus three mapped ids.
        this(debugView, root, ViewDataBinding.mapBindings(debugView, root, 4, null, viewIdMap));
    }

    private ItemConversationBinding(DataBindingComponent debugView, View root, Object[] a) {
        // R.id.conversation_image maps to 1 and is cast to LinearLayout, R.id.ivProfile maps to 2
        // and is cast to CircleImageView, and R.id.tvGymName maps to 3 and is cast to
        // CustomFontTextView.
        super(debugView, root, 0, (LinearLayout) a[1], (CircleImageView) a[2], (CustomFontTextView) a[3]);
        RelativeLayout layout = (RelativeLayout) a[0];
        this.rootLayout = layout;
        layout.setTag(null);
        // This tag lets DataBindingUtil.getBinding find this instance from the item's root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Runs outside the lock. The flag is set first, so a check made before the scheduled pass
        // already sees pending work.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }
}
