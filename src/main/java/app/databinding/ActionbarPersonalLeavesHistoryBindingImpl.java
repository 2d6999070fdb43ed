package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the actionbar_personal_leaves_history layout; each viewIdMap value is a slot in the array from
 * mapBindings, and slot 0 is the root.
 */
public class ActionbarPersonalLeavesHistoryBindingImpl extends ProfileItemBaseBinding {

    /**
     * Highest slot is 3, so the array passed to mapBindings has size 4.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.conversation_image, 1);
        viewIdMap.put(R.id.ivProfile, 2);
        viewIdMap.put(R.id.tvGymName, 3);
    }

    public final RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings() is true until executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    public ActionbarPersonalLeavesHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private ActionbarPersonalLeavesHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts follow the base constructor's parameter order; a wrong slot fails with
        // ClassCastException here.
        super(bindingComponent, view, 0, (LinearLayout) bindings[1], (CircleImageView) bindings[2], (CustomFontTextView) bindings[3]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Runs last, after every field is assigned.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Called outside the lock, so the flag is already set when requestRebind() runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
