/*
 * Binds the image_select_dialog layout to the view fields of AbstractEditFormBinding: a bottom
 * bar, a camera image, two text inputs, an image list and a post button. mapBindings finds each
 * view by id in one pass, and the private constructor casts them into the superclass before
 * invalidateAll schedules the first rebind. Since the layout has no variables, a rebind only
 * clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cymeno.treadmill.trainer.R;

/**
 * Binds image_select_dialog.
 */
public class ImageSelectDialogBinding extends AbstractEditFormBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomBar, 1);
        sViewsWithIds.put(R.id.cameraImage, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.imageListRecyclerView, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.post, 6);
    }
    private long mDirtyFlags = -1L;

    public ImageSelectDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root and the six mapped views use slots 1 to 6, so the array has 7
        // entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ImageSelectDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // description and name are both cast to EditText and post to Button, so the layout must
        // use these types or their subtypes at those ids.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (EditText) bindings[3]
            , (RecyclerView) bindings[4]
            , (EditText) bindings[5]
            , (Button) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
