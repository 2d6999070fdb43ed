/*
 * Concrete binding for a list row that finds twelve views by id and passes them to
 * WorkoutItemBinding in table order. mapBindings fills a thirteen-slot array with the root in slot
 * 0 and each table entry in its slot. The private constructor casts slots 1 to 12, clears the
 * root's tag, registers itself on the root and marks everything dirty; with no declared variables,
 * rebinding only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

/**
 * Binds diet_list_item.
 */
public class DietListItemBinding extends WorkoutItemBinding {
    /**
     * Table values are array slots and also the order of the superclass arguments. For example,
     * tvDuration maps to slot 7, which becomes the seventh view argument, cast to TextView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvSubtitle, 2);
        sViewsWithIds.put(R.id.cb, 3);
        sViewsWithIds.put(R.id.tvLabel, 4);
        sViewsWithIds.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.ivIcon, 6);
        sViewsWithIds.put(R.id.tvDuration, 7);
        sViewsWithIds.put(R.id.tvCalories, 8);
        sViewsWithIds.put(R.id.tvSets, 9);
        sViewsWithIds.put(R.id.tvCustomName, 10);
        sViewsWithIds.put(R.id.tvCustomSubtitle, 11);
        sViewsWithIds.put(R.id.arrow, 12);
    }
    private long mDirtyFlags = -1L;

    public DietListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private DietListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10 and 11 must hold CustomFontTextView and slot 12 an ImageView. A layout view of
        // another type fails the cast with ClassCastException before the superclass sees it.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (CheckBox) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (CustomFontTextView) bindings[10]
            , (CustomFontTextView) bindings[11]
            , (ImageView) bindings[12]);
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
