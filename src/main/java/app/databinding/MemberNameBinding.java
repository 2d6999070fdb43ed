/*
 * Binds a single member-name row. mapBindings gathers two slots: the root RelativeLayout in 0 and
 * the CustomFontTextView in 1 through viewIdMap. The constructor passes the text view to the base,
 * clears the root's tag, stores this binding on the view under R.id.dataBinding and invalidates
 * it. invalidateAll, executeBindings and hasPendingBindings share dirtyFlags under synchronized
 * (this). There are no variables, so setVariable and onFieldChange return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

public class MemberNameBinding extends MemberNameBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    public MemberNameBinding(DataBindingComponent component, View view) {
        // Two slots: 0 for the root and 1 for tvMemberName, the only entry in viewIdMap.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIdMap));
    }

    private MemberNameBinding(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0, (CustomFontTextView) objArr[1]);
        // Any nonzero value reads as dirty in hasPendingBindings(). invalidateAll() at the end of construction replaces it with
        // 1, which stays dirty until executeBindings() sets 0.
        dirtyFlags = -1;
        rootLayout = (RelativeLayout) objArr[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules executeBindings for later. Until that pass runs, hasPendingBindings returns
        // true.
        requestRebind();
    }

    static {
        viewIdMap.put(R.id.tvMemberName, 1);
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
