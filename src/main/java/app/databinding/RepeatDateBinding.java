/*
 * Binds the repeat-date form. Ten slots from mapBindings hold the root ConstraintLayout and nine
 * views found through viewIdMap: a ProgressBar, two text input layouts with their edit texts, a
 * RecyclerView, a MaterialButton, a plain View and a TextView. The private constructor hands slots
 * 1 to 9 to the base class, stores this binding on the view and invalidates it. dirtyFlags goes
 * from -1 to 1 during construction and to 0 in executeBindings, always under synchronized (this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.custom.CustomEditTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class RepeatDateBinding extends RepeatDateBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public RepeatDateBinding(DataBindingComponent component, View view) {
        // Ten slots: 0 root and 1 to 9 from viewIdMap. There are no includes, hence null.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, viewIdMap));
    }

    private RepeatDateBinding(DataBindingComponent component, View view, Object[] objArr) {
        // Casts follow the base constructor's parameter order: 7, 5, 3, 1, 4, 6, 2, 8, 9. Slot 8
        // (dayLayout) is cast to plain View, so any View subclass in the layout is accepted there.
        super(component, view, 0, (MaterialButton) objArr[7], (CustomEditTextView) objArr[5], (CustomEditTextView) objArr[3], (ProgressBar) objArr[1], (TextInputLayout) objArr[4], (RecyclerView) objArr[6], (TextInputLayout) objArr[2], (View) objArr[8], (android.widget.TextView) objArr[9]);
        dirtyFlags = -1;
        rootLayout = (ConstraintLayout) objArr[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll() sets dirtyFlags to 1 and calls requestRebind(), so the binding stays dirty until executeBindings() sets it to
        // 0.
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
        // Until the scheduled pass runs, hasPendingBindings keeps returning true.
        requestRebind();
    }

    static {
        viewIdMap.put(R.id.pb, 1);
        viewIdMap.put(R.id.tlStartDate, 2);
        viewIdMap.put(R.id.etStartDate, 3);
        viewIdMap.put(R.id.repeat, 4);
        viewIdMap.put(R.id.etRepeat, 5);
        viewIdMap.put(R.id.rv, 6);
        viewIdMap.put(R.id.btnDone, 7);
        viewIdMap.put(R.id.dayLayout, 8);
        viewIdMap.put(R.id.tvMealsTitle, 9);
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
