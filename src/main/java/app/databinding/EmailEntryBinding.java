/*
 * Binds the email entry form. mapBindings gathers seven slots: slot 0 is the root
 * ConstraintLayout, and slots 1 to 6 come through viewIdMap for the text input layout, its edit
 * text, the next button and three guidelines. The private constructor passes slots 1 to 6 to the
 * base class, stores this binding on the view and calls invalidateAll, so a rebind is already
 * requested when construction returns. dirtyFlags is read and written only inside synchronized
 * (this) blocks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.custom.CustomEditTextView;
import com.google.android.material.textfield.TextInputLayout;

public class EmailEntryBinding extends EmailEntryBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public EmailEntryBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIdMap));
    }

    private EmailEntryBinding(DataBindingComponent component, View view, Object[] objArr) {
        // Slots reach the base in parameter order: 3 is the Button, 2 the edit text, then
        // guidelines 6, 4 and 5, and finally 1, the TextInputLayout.
        super(component, view, 0, (Button) objArr[3], (CustomEditTextView) objArr[2], (Guideline) objArr[6], (Guideline) objArr[4], (Guideline) objArr[5], (TextInputLayout) objArr[1]);
        dirtyFlags = -1;
        rootLayout = (ConstraintLayout) objArr[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all this pass does; no view properties are set here.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means dirty; both the -1 from construction and the 1 from invalidateAll()
            // qualify.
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
        // requestRebind schedules executeBindings rather than running it now, so the flag stays 1
        // until that pass happens.
        requestRebind();
    }

    static {
        viewIdMap.put(R.id.tlEmail, 1);
        viewIdMap.put(R.id.etEmail, 2);
        viewIdMap.put(R.id.btnNext, 3);
        viewIdMap.put(R.id.glStart, 4);
        viewIdMap.put(R.id.glTop, 5);
        viewIdMap.put(R.id.glEnd, 6);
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
