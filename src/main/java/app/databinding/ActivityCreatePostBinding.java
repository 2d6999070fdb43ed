/*
 * Concrete binding that finds ten views by id in an inflated layout and hands them to
 * DialogImagePlanBinding, keeping the top-level ScrollView itself. mapBindings fills an 11-slot
 * array using viewIdMap, and the private constructor casts each slot, tags the root with this
 * binding and marks everything dirty. No variables are bound, so a rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.custom.CustomEditTextView;
import com.google.android.material.textfield.TextInputLayout;

public class ActivityCreatePostBinding extends DialogImagePlanBinding {
    public static final SparseIntArray viewIdMap;
    public final ScrollView scrollView;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray b = new SparseIntArray();
        viewIdMap = b;
        b.put(R.id.cancel, 1);
        b.put(R.id.name, 2);
        b.put(R.id.tlStartDate, 3);
        b.put(R.id.etStartDate, 4);
        b.put(R.id.repeat, 5);
        b.put(R.id.etRepeat, 6);
        b.put(R.id.description, 7);
        b.put(R.id.imageListRecy, 8);
        b.put(R.id.addPhoto, 9);
        b.put(R.id.post, 10);
    }

    public ActivityCreatePostBinding(DataBindingComponent debugView, View root) {
        // The count is 11: the largest mapped index is 10, for R.id.post, plus one for slot 0. A
        // smaller count would leave that index outside the array.
        this(debugView, root, ViewDataBinding.mapBindings(debugView, root, 11, null, viewIdMap));
    }

    private ActivityCreatePostBinding(DataBindingComponent debugView, View root, Object[] a) {
        // A cast fails with ClassCastException if the view with that id has another type. For
        // example, R.id.repeat maps to 5, so a[5] must be a TextInputLayout, and a[6] from
        // R.id.etRepeat must be a CustomEditTextView.
        super(debugView, root, 0, (LinearLayout) a[9], (ImageView) a[1], (EditText) a[7], (CustomEditTextView) a[6], (CustomEditTextView) a[4], (RecyclerView) a[8], (EditText) a[2], (Button) a[10], (TextInputLayout) a[5], (TextInputLayout) a[3]);
        ScrollView scroll = (ScrollView) a[0];
        this.scrollView = scroll;
        // Clears the binding tag that mapBindings consumed, before the root is tagged with this
        // instance.
        scroll.setTag(null);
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
        // No variable ids are declared, so every id is refused and the caller is told it was not
        // handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
