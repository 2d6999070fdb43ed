/*
 * Builds the add live class binding from an inflated root. mapBindings fills a 19-slot array with
 * the root, the sixteen views listed by id and the included action bar's own binding, and the
 * private constructor casts those slots into the superclass fields. The included binding is then
 * tied to this one, so invalidateAll, hasPendingBindings and executeBindings all reach it. No
 * variables or observables exist, so a rebind only clears the dirty flag and runs the included
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cymeno.treadmill.trainer.R;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;

/**
 * Binds activity_add_live_class; views are found by their ids, included layouts by their root tag.
 */
public class ActivityAddLiveClassBindingImpl extends ActivityAddLiveClassBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The include sits under the root at index 0, is named by its layout tag, and its binding
        // goes to slot 18. Slots 1 to 16 come from the id table, and slot 17 is not read.
        sIncludes.setIncludes(0, new String[] {"actionbar_add_classes"}, new int[] {18}, new int[] {R.layout.actionbar_add_classes});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dateInput, 1);
        sViewsWithIds.put(R.id.dayGroup, 2);
        sViewsWithIds.put(R.id.descriptionInput, 3);
        sViewsWithIds.put(R.id.endTimeInput, 4);
        sViewsWithIds.put(R.id.sundayToggle, 5);
        sViewsWithIds.put(R.id.mondayToggle, 6);
        sViewsWithIds.put(R.id.tuesdayToggle, 7);
        sViewsWithIds.put(R.id.wednesdayToggle, 8);
        sViewsWithIds.put(R.id.thursdayToggle, 9);
        sViewsWithIds.put(R.id.fridayToggle, 10);
        sViewsWithIds.put(R.id.saturdayToggle, 11);
        sViewsWithIds.put(R.id.repeatWeeksDropdown, 12);
        sViewsWithIds.put(R.id.startTimeInput, 13);
        sViewsWithIds.put(R.id.submitButton, 14);
        sViewsWithIds.put(R.id.visibilityGroup, 15);
        sViewsWithIds.put(R.id.workoutTypeDropdown, 16);
    }
    private long mDirtyFlags = -1L;

    public ActivityAddLiveClassBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 19 must exceed the highest slot used, 18, or that slot's index would be out of
        // range for the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityAddLiveClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (MultiSelectToggleGroup) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (AutoCompleteTextView) bindings[12]
            , (EditText) bindings[13]
            , (TextView) bindings[14]
            , (RadioGroup) bindings[15]
            , (AutoCompleteTextView) bindings[16]
            , (ActionbarAddClassesBinding) bindings[18]);
        // Registers the included binding as contained by this one, so its rebinds are driven by
        // this binding's pass.
        setContainedBinding(this.toolbarLayout);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Invalidating the included binding too makes the next pass redo its views as well, not
        // only this layout's.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flag is 0.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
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
        executeBindingsOn(toolbarLayout);
    }
}
