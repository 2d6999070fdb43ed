/*
 * Binds a chat-bubble layout. The public constructor collects five slots through
 * ViewDataBinding.mapBindings and viewIdMap, and the private one hands slots 1 to 4 to the base
 * class and keeps slot 0 as the root ConstraintLayout. The instance stores itself on the view
 * under R.id.dataBinding and keeps one dirty flag. invalidateAll, executeBindings and
 * hasPendingBindings share that flag, each inside synchronized (this). No variables are declared,
 * so setVariable and onFieldChange return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.R;

public class ChatBubbleBinding extends ChatBubbleBindingBase {

    /**
     * Maps view ids to slot indexes for mapBindings. Entries start at 1 because slot 0 holds the
     * root layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public ChatBubbleBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIdMap));
    }

    private ChatBubbleBinding(DataBindingComponent component, View view, Object[] objArr) {
        // Slots 2 and 3 go to the base as Guidelines, and 1 and 4 as ImageViews. The order must
        // match the base constructor's parameters, or a cast fails or the wrong view is bound.
        super(component, view, 0, (Guideline) objArr[2], (Guideline) objArr[3], (ImageView) objArr[1], (ImageView) objArr[4]);
        dirtyFlags = -1;
        rootLayout = (ConstraintLayout) objArr[0];
        // Clears the tag left on the root layout before this binding is stored on the view.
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
        requestRebind();
    }

    static {
        viewIdMap.put(R.id.ivLeftMessage, 1);
        viewIdMap.put(R.id.gl, 2);
        viewIdMap.put(R.id.glSelf, 3);
        viewIdMap.put(R.id.ivRightMessage, 4);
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
