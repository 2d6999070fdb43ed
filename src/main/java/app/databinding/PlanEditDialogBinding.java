/*
 * Gives typed access to the plan dialog: name and days inputs, the name's TextInputLayout, and
 * four action views for cancel, create, delete and update. inflate builds R.layout.dialog_add_week
 * through ViewDataBinding.inflateInternal and casts the result to this type. The constructor then
 * stores each view once in a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cymeno.treadmill.trainer.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Dialog to create, rename or delete a plan: name and number of days.
 */
public abstract class PlanEditDialogBinding extends ViewDataBinding {
    public final View btnCancel;
    public final View btnCreate;
    public final View btnDelete;
    public final View btnUpdate;
    public final EditText etDays;
    public final EditText etName;
    public final TextInputLayout tilName;

    public static PlanEditDialogBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // No binding component is passed. The cast holds only if the binding made for that layout
        // extends this type; otherwise it throws a ClassCastException.
        return (PlanEditDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_week, root, attachToRoot, null);
    }

    protected PlanEditDialogBinding(Object bindingComponent, View root, int localFieldCount, View btnCancel, View btnCreate, View btnDelete, View btnUpdate, EditText etDays, EditText etName, TextInputLayout tilName) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnCreate = btnCreate;
        this.btnDelete = btnDelete;
        this.btnUpdate = btnUpdate;
        this.etDays = etDays;
        this.etName = etName;
        this.tilName = tilName;
    }
}
