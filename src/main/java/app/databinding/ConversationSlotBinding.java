/*
 * Binds a conversation slot layout. mapBindings collects four slots: the root RelativeLayout in 0
 * and three views in 1 to 3 through viewIdMap. The instance stores itself on the view under
 * R.id.dataBinding. It keeps one dirty flag: invalidateAll sets it to 1, executeBindings clears it
 * to 0 and hasPendingBindings reads it, all inside synchronized (this). No variables are bound, so
 * setVariable and onFieldChange return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ConversationSlotBinding extends ConversationSlotBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    public ConversationSlotBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdMap));
    }

    private ConversationSlotBinding(DataBindingComponent component, View view, Object[] objArr) {
        // In the base constructor's parameter order, slot 1 is the LinearLayout, slot 3 the
        // add-slot ImageView and slot 2 the CircleImageView.
        super(component, view, 0, (LinearLayout) objArr[1], (ImageView) objArr[3], (CircleImageView) objArr[2]);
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
        requestRebind();
    }

    static {
        viewIdMap.put(R.id.conversation_image, 1);
        viewIdMap.put(R.id.ivProfile, 2);
        viewIdMap.put(R.id.ivAddSlot, 3);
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
