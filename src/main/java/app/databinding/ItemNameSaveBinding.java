/*
 * Concrete binding that locates four views by id, passes them to AbstractNameSaveBinding and keeps
 * the top-level RelativeLayout as rootLayout. Construction maps the views, clears the binding tag,
 * registers the binding on the root and marks it dirty. Afterwards executeBindings just clears the
 * flag, because nothing is bound to variables.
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

public class ItemNameSaveBinding extends AbstractNameSaveBinding {
    public static final SparseIntArray viewIdMap;
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray b = new SparseIntArray();
        viewIdMap = b;
        b.put(R.id.conversation_image, 1);
        b.put(R.id.ivProfile, 2);
        b.put(R.id.tvName, 3);
        b.put(R.id.tvSave, 4);
    }

    public ItemNameSaveBinding(DataBindingComponent debugView, View root) {
        // Five slots: slot 0 for the top-level view and ids mapped to 1 through 4.
        this(debugView, root, ViewDataBinding.mapBindings(debugView, root, 5, null, viewIdMap));
    }

    private ItemNameSaveBinding(DataBindingComponent debugView, View root, Object[] a) {
        // R.id.tvName maps to 3 and R.id.tvSave to 4, so a[3] and a[4] end up as the base's tvName
        // and tvSave. a[1] from R.id.conversation_image is cast to LinearLayout.
        super(debugView, root, 0, (LinearLayout) a[1], (CircleImageView) a[2], (CustomFontTextView) a[3], (CustomFontTextView) a[4]);
        RelativeLayout layout = (RelativeLayout) a[0];
        this.rootLayout = layout;
        layout.setTag(null);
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since there are no layout variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
