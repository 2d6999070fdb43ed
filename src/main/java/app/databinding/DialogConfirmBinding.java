package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the confirm dialog; slot 0 is the root, slots 1 to 3 the message and buttons.
 */
public class DialogConfirmBinding extends DialogConfirmBaseBinding {

    /**
     * Highest slot is 3, so mapBindings gets a size of 4.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tvMsg, 1);
        viewIdMap.put(R.id.btnAccept, 2);
        viewIdMap.put(R.id.btnReject, 3);
    }

    public final ConstraintLayout rootLayout;

    /**
     * -1 leaves every bit dirty until b() clears it.
     */
    public long dirtyFlags = -1;

    public DialogConfirmBinding(d.l.d_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private DialogConfirmBinding(d.l.d_2 bindingComponent, View view, Object[] bindings) {
        // Accept is slot 2 and reject slot 3; both are MaterialButton, so swapping them still
        // compiles.
        super(bindingComponent, view, 0, (MaterialButton) bindings[2], (MaterialButton) bindings[3], (CustomFontTextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Runs after the tag is stored on the root view.
        g();
    }


    @Override
    public void g() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        l();
    }

    @Override
    public boolean e() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void b() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
