/*
 * Abstract base for the add-workout dialog, exposing a dropdown and three custom text inputs as
 * fields, with a static factory that inflates the dialog layout. The constructor takes the
 * layout's ten views in a fixed order and keeps those four. inflate hands back the generated
 * subclass for this layout, typed as this base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.custom.CustomEditTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Dialog to add a workout: name, repetitions, rest time and sets (dialog_creat_workout).
 */
public abstract class BaseCreateWorkoutBinding extends ViewDataBinding {
    public final AutoCompleteTextView dropdown;
    public final CustomEditTextView firstInput;
    public final CustomEditTextView secondInput;
    public final CustomEditTextView thirdInput;

    /**
     * Inflates with no binding component and casts the result; if the layout's generated binding
     * did not extend this class, the cast would throw ClassCastException. When attachToRoot is
     * true, root must be non-null.
     */
    public static BaseCreateWorkoutBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BaseCreateWorkoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_creat_workout, root, attachToRoot, null);
    }

    /**
     * The three CustomEditTextView parameters are adjacent, so their order alone decides which
     * becomes firstInput, secondInput and thirdInput.
     */
    protected BaseCreateWorkoutBinding(Object bindingComponent, View root, int localFieldCount, AutoCompleteTextView dropdown, MaterialButton btnAdd, MaterialButton btnCancel, CustomEditTextView firstInput, CustomEditTextView secondInput, CustomEditTextView thirdInput, TextInputLayout tlRepeatition, TextInputLayout tlRestTime, TextInputLayout tlSet, TextInputLayout tlWorkoutName) {
        super(bindingComponent, root, localFieldCount);
        this.dropdown = dropdown;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
    }
}
