/*
 * Gives typed access to the plan scheduling dialog: a date button with its text, a repeat count
 * input and an assign button. inflate builds R.layout.dialog_start_date_workout through
 * inflateInternal and casts the result. The protected constructor stores each view once in a final
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cymeno.treadmill.trainer.R;

/**
 * Dialog to assign a plan from a start date, repeated a number of times.
 */
public abstract class PlanScheduleDialogBinding extends ViewDataBinding {
    public final View btnAssign;
    public final View btnDate;
    public final TextView dateText;
    public final EditText repeatInput;

    public static PlanScheduleDialogBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast succeeds only if the binding made for this layout extends
        // PlanScheduleDialogBinding; no binding component is passed.
        return (PlanScheduleDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_start_date_workout, root, attachToRoot, null);
    }

    protected PlanScheduleDialogBinding(Object bindingComponent, View root, int localFieldCount, View btnAssign, View btnDate, TextView dateText, EditText repeatInput) {
        super(bindingComponent, root, localFieldCount);
        this.btnAssign = btnAssign;
        this.btnDate = btnDate;
        this.dateText = dateText;
        this.repeatInput = repeatInput;
    }
}
