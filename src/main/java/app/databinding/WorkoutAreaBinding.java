/*
 * Abstract binding for the category dialog that exposes its cancel and confirm buttons and the
 * dropdown; the static inflate method builds the concrete binding from the dialog_workout_area
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cymeno.treadmill.trainer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Dialog to pick a workout category (dialog_workout_area).
 */
public abstract class WorkoutAreaBinding extends ViewDataBinding {
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final AutoCompleteTextView dropdown;

    /**
     * Inflates dialog_workout_area under root, attaching it when attachToRoot is true, and casts
     * the result; the cast throws ClassCastException if that layout's binding is not a
     * WorkoutAreaBinding.
     */
    public static WorkoutAreaBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (WorkoutAreaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_workout_area, root, attachToRoot, null);
    }

    protected WorkoutAreaBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton cancelButton, MaterialButton confirmButton, AutoCompleteTextView dropdown, TextInputLayout tlWorkoutCategory) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.dropdown = dropdown;
    }
}
