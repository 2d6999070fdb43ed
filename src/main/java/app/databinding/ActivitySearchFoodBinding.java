/*
 * Wires a food-search screen's ten id'd views into the SearchFoodBinding base: buttons,
 * containers, tabs, the notes and search inputs, and the result list. No variables are declared.
 * The public constructor scans the view tree into an eleven-slot array, and the private one passes
 * slots 1 to 10 up in the base constructor's order. Binding state is just a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cymeno.treadmill.trainer.R;

/**
 * Binds activity_search_food; views are found by their ids.
 */
public class ActivitySearchFoodBinding extends SearchFoodBinding {
    /**
     * Ids are keyed to slots 1 to 10 in the order the base constructor lists its views; slot 0 is
     * the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addButton, 1);
        sViewsWithIds.put(R.id.addCustomButton, 2);
        sViewsWithIds.put(R.id.noteContainer, 3);
        sViewsWithIds.put(R.id.noteTab, 4);
        sViewsWithIds.put(R.id.notesInput, 5);
        sViewsWithIds.put(R.id.searchButton, 6);
        sViewsWithIds.put(R.id.searchContainer, 7);
        sViewsWithIds.put(R.id.searchInput, 8);
        sViewsWithIds.put(R.id.searchResults, 9);
        sViewsWithIds.put(R.id.searchTab, 10);
    }
    private long mDirtyFlags = -1L;

    public ActivitySearchFoodBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the root plus ten ids; a new id needs a new slot number and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivitySearchFoodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 5 and 8, the notes and search inputs, are cast to EditText; the rest are cast
        // as plain View.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (EditText) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (EditText) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root view for later lookup.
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
            // True until a pass runs, because the flag starts at -1 and invalidateAll sets it to
            // 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so any id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view values depend on data.
            mDirtyFlags = 0;
        }
    }
}
