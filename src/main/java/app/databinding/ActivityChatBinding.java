/*
 * Concrete binding that locates a layout's views by id, hands them to AbstractChatBinding and
 * tracks whether a rebind is pending. The static viewIdMap tells ViewDataBinding.mapBindings which
 * array slot each id fills, and the private constructor casts those slots and registers this
 * binding on the root view. With no variables or observable fields, executeBindings only clears
 * mDirtyFlags, while invalidateAll sets the flag and asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;

public class ActivityChatBinding extends AbstractChatBinding {
    /**
     * Keys are view ids and values are slots in the array mapBindings returns. Slot 0 is not
     * listed here; it is read as the top-level LinearLayout.
     */
    public static final SparseIntArray viewIdMap;
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray b = new SparseIntArray();
        viewIdMap = b;
        b.put(R.id.toolbar, 1);
        b.put(R.id.back, 2);
        b.put(R.id.toolbarText, 3);
        b.put(R.id.recyclerView, 4);
        b.put(R.id.editText, 5);
        b.put(R.id.attachment, 6);
        b.put(R.id.addBtn, 7);
        b.put(R.id.fab_img, 8);
    }

    public ActivityChatBinding(DataBindingComponent debugView, View root) {
        // The count of 9 is the largest mapped slot, 8, plus one for slot 0. An id mapped at or
        // past the count would fall outside the array.
        this(debugView, root, ViewDataBinding.mapBindings(debugView, root, 9, null, viewIdMap));
    }

    private ActivityChatBinding(DataBindingComponent debugView, View root, Object[] a) {
        // Slots are cast by position. For example, R.id.editText maps to 5, so a[5] becomes
        // editText, and a[7] from R.id.addBtn is passed as the RelativeLayout bottom bar.
        super(debugView, root, 0, (RelativeLayout) a[7], (ImageView) a[6], (ImageView) a[2], (EditText) a[5], (ImageView) a[8], (RecyclerView) a[4], (Toolbar) a[1], (TextView) a[3]);
        LinearLayout layout = (LinearLayout) a[0];
        this.rootLayout = layout;
        // Clears the binding tag that mapBindings read. The next line then stores this binding on
        // the root under R.id.dataBinding, so it can be found again from that view.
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
        // No layout variables exist, so every variable id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
