/*
 * Concrete binding whose views are located by id through viewIdMap and mapBindings, then passed to
 * AbstractPostFormBinding in that class's argument order. The top-level LinearLayout from slot 0
 * is kept here as rootLayout2, alongside the base's rootLayout. Binding state is a single dirty
 * flag: it is set on construction and by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityPostFormBinding extends AbstractPostFormBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * A separate name from the base's rootLayout, which holds a[6], the view mapped from
     * R.id.addPhoto.
     */
    public final LinearLayout rootLayout2;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray b = new SparseIntArray();
        viewIdMap = b;
        b.put(R.id.cancel, 1);
        b.put(R.id.profilePic, 2);
        b.put(R.id.name, 3);
        b.put(R.id.postText, 4);
        b.put(R.id.imageListRecy, 5);
        b.put(R.id.addPhoto, 6);
        b.put(R.id.tagsRecyclerView, 7);
        b.put(R.id.addTag, 8);
        b.put(R.id.post, 9);
    }

    public ActivityPostFormBinding(DataBindingComponent debugView, View root) {
        // The count of 10 is one past the largest mapped index, 9 for R.id.post, so slot 0 and ids
        // 1 to 9 all fit.
        this(debugView, root, ViewDataBinding.mapBindings(debugView, root, 10, null, viewIdMap));
    }

    private ActivityPostFormBinding(DataBindingComponent debugView, View root, Object[] a) {
        // For example, R.id.tagsRecyclerView maps to 7, so a[7] becomes tagsRecyclerView, while
        // a[5] from R.id.imageListRecy becomes imageRecyclerView. Swapping these two would still
        // compile and cast.
        super(debugView, root, 0, (LinearLayout) a[6], (TextView) a[8], (ImageView) a[1], (RecyclerView) a[5], (TextView) a[3], (Button) a[9], (EditText) a[4], (CircleImageView) a[2], (RecyclerView) a[7]);
        LinearLayout layout = (LinearLayout) a[0];
        this.rootLayout2 = layout;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never triggers a rebind.
        return false;
    }
}
