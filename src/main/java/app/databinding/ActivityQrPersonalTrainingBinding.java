/*
 * Wires a QR personal-training screen's nine id'd views, from the submit button to the title, into
 * the ProfileHeaderBinding base, and declares no variables. The public constructor scans the view
 * tree into a ten-slot array. The private one casts slots 1 to 9 in the order the base constructor
 * takes them. After that, the class keeps only a dirty flag: invalidateAll sets it and requests a
 * pass, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cymeno.treadmill.trainer.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds activity_qr_personal_training.
 */
public class ActivityQrPersonalTrainingBinding extends ProfileHeaderBinding {
    /**
     * Slot numbers match the argument order of the base constructor below, so a renumbered id here
     * hands a view to the wrong parameter.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submitButton, 1);
        sViewsWithIds.put(R.id.userNameText, 2);
        sViewsWithIds.put(R.id.qrImage, 3);
        sViewsWithIds.put(R.id.startTimeText, 4);
        sViewsWithIds.put(R.id.profileImage, 5);
        sViewsWithIds.put(R.id.selectUserButton, 6);
        sViewsWithIds.put(R.id.endTimeText, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.title, 9);
    }
    private long mDirtyFlags = -1L;

    public ActivityQrPersonalTrainingBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root in slot 0 plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityQrPersonalTrainingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (CircleImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (Toolbar) bindings[8]
            , (TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view, so it can be fetched from that view later.
        setRootTag(root);
        // Starts dirty and schedules the first pass.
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
            // The flag starts at -1, so this is true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so any id is rejected.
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
