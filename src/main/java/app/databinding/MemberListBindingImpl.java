/*
 * Binds a layout rooted at a ConstraintLayout that holds a RecyclerView with sliding item menus, a
 * fast scroller, a custom-font text and two LinearLayouts. mapBindings collects six views. The
 * private constructor casts them into GymMemberBinding's constructor, attaches the binding to the
 * root and marks everything dirty. No variables are accepted, so executeBindings only resets the
 * dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymeno.treadmill.trainer.R;

public class MemberListBindingImpl extends GymMemberBinding  {

    /**
     * Ids map to slots 1 to 5 of the bindings array; slot 0 is the root ConstraintLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvMembers, 1);
        sViewsWithIds.put(R.id.tvNoData, 2);
        sViewsWithIds.put(R.id.fastscroller, 3);
        sViewsWithIds.put(R.id.bottomLayout, 4);
        sViewsWithIds.put(R.id.markAttendance, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MemberListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private MemberListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows GymMemberBinding's parameters: bottomLayout (slot 4), fastscroller
        // (3), markAttendance (5), rvMembers (1), tvNoData (2).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.cymeno.treadmill.trainer.util.RecyclerViewFastScroller) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView) bindings[1]
            , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The field initializer runs right after the super call and sets all ones. This call then
        // replaces that value with 1 and requests a rebind before the constructor returns.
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
        // The long is read under the lock because Java does not guarantee atomic reads or writes
        // of a non-volatile long, and the writers take the same lock.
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
