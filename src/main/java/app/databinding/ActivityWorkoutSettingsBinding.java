/*
 * Concrete binding for a layout that includes a second layout inside its toolbar. IncludedLayouts
 * tells mapBindings to bind the included actionbar_language layout into slot 2 under the view in
 * slot 1, while viewIdMap places the other views in slots 3 to 10. The private constructor passes
 * the child binding and views to ActivityWorkoutSettingsBindingBase, links the child to this
 * binding, clears binding tags and invalidates. Dirty state is kept both here and in the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;

/**
 * Binding for the workout settings layout. It holds the action bar layout as a child binding, so
 * executeBindings(), hasPendingBindings() and invalidateAll() also act on that child.
 */
public class ActivityWorkoutSettingsBinding extends ActivityWorkoutSettingsBindingBase {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    public final ConstraintLayout container;
    public long mDirtyFlags = -1L;

    static {
        // Sized 11 to match the slot count later given to mapBindings.
        IncludedLayouts b = new IncludedLayouts(11);
        includes = b;
        // Slot 1 is the parent view holding the include, slot 2 receives the included layout's
        // binding, and R.layout.actionbar_language is the layout expected there.
        b.setIncludes(1, new String[]{"actionbar_language"}, new int[]{2}, new int[]{R.layout.actionbar_language});

        SparseIntArray c = new SparseIntArray();
        viewIdMap = c;
        c.put(R.id.appbar, 3);
        c.put(R.id.tv, 4);
        c.put(R.id.sv, 5);
        c.put(R.id.chipGroup, 6);
        c.put(R.id.btnNext, 7);
        c.put(R.id.glStart, 8);
        c.put(R.id.glTop, 9);
        c.put(R.id.glEnd, 10);
    }

    public ActivityWorkoutSettingsBinding(DataBindingComponent debugView, View root) {
        // Passing includes rather than null makes mapBindings put a binding for the included
        // layout into slot 2 instead of a plain view.
        this(debugView, root, ViewDataBinding.mapBindings(debugView, root, 11, includes, viewIdMap));
    }

    private ActivityWorkoutSettingsBinding(DataBindingComponent debugView, View root, Object[] a) {
        // The local field count is 1 here, where the single-layout bindings pass 0. a[1] is cast
        // to Toolbar and a[2] to BaseConversationBinding, matching the include's parent and
        // binding slots.
        super(debugView, root, 1, (BaseConversationBinding) a[2], (AppBarLayout) a[3], (Button) a[7], (MultiSelectToggleGroup) a[6], (Guideline) a[10], (Guideline) a[8], (Guideline) a[9], (ScrollView) a[5], (Toolbar) a[1], (CustomFontTextView) a[4]);
        ViewDataBinding b = this.actionbarLanguage;
        if (b != null) {
            // the included action bar binding refers back to this one
            setContainedBinding(b);
        }
        ConstraintLayout layout = (ConstraintLayout) a[0];
        this.container = layout;
        layout.setTag(null);
        // The Toolbar in slot 1 is the include's parent and carries a binding tag for mapBindings,
        // so its tag is cleared like the top-level layout's.
        toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last because invalidateAll() reads actionbarLanguage, which the super call assigns.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are read and written under the instance lock, so hasPendingBindings() on another thread sees a
        // whole value.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs after the lock is released, so the child's own pass never runs while this
        // instance's lock is held.
        executeBindingsOn(actionbarLanguage);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Checked outside the lock, and only when this binding's own flags are zero.
        if (actionbarLanguage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 sets bit 1, not bit 0 as in the bindings without includes. Any nonzero
            // value reads as pending.
            this.mDirtyFlags = 2L;
        }
        // The child is invalidated before requestRebind, so its flags are already set when this
        // binding's rebind pass reaches executeBindingsOn.
        actionbarLanguage.invalidateAll();
        requestRebind();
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
