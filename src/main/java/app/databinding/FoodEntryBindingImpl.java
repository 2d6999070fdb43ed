/*
 * Concrete binding for the form declared in FoodEntryBinding, whose root is a LinearLayout.
 * Construction first runs mapBindings over the root to collect thirteen views into an array. It
 * then casts each slot to the matching parent constructor parameter, tags the root with this
 * binding and invalidates it. No variables or observable fields exist, so executeBindings only
 * clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymeno.treadmill.trainer.R;

public class FoodEntryBindingImpl extends FoodEntryBinding  {

    /**
     * Keys are view ids and values are slots 1 to 12 in the bindings array; slot 0 is kept for the
     * root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.foodImage, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.quantity, 4);
        sViewsWithIds.put(R.id.measure, 5);
        sViewsWithIds.put(R.id.calorie, 6);
        sViewsWithIds.put(R.id.protien, 7);
        sViewsWithIds.put(R.id.fats, 8);
        sViewsWithIds.put(R.id.carbs, 9);
        sViewsWithIds.put(R.id.veg, 10);
        sViewsWithIds.put(R.id.nonveg, 11);
        // This id comes from a different R class than the others. Its slot 12 becomes the
        // ExtendedFloatingActionButton, which is the first view passed to the parent.
        sViewsWithIds.put(com.horcrux.svg.R.id.add, 12);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public FoodEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots hold the root in slot 0 plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FoodEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, slot 6
        // (calorie) goes second and slot 1 (cancel) goes third.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
