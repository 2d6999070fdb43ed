/*
 * Gives typed access to the nutrition plan scheduling dialog: a date field and a repeat-count
 * field, each with a TextInputLayout, a meal list with its title and progress bar, a day layout
 * and a confirm button. inflate builds R.layout.dialog_start_date_workout_for_nutrition through
 * ViewDataBinding.inflateInternal, with no binding component, and casts the result. The protected
 * constructor stores each view once in a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.custom.CustomEditTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Dialog to assign a nutrition plan from a start date (dialog_start_date_workout_for_nutrition).
 */
public abstract class RepeatDateBindingBase extends ViewDataBinding {
    public final MaterialButton confirmButton;
    public final CustomEditTextView etRepeatTimes;
    /**
     * Despite its name, it is typed as a CustomEditTextView, the same type as etRepeatTimes.
     */
    public final CustomEditTextView dateButton;
    public final ProgressBar pbMeals;
    public final TextInputLayout repeatLayout;
    public final RecyclerView rvMeals;
    public final TextInputLayout dateLayout;
    public final View dayLayout;
    public final TextView tvMealsTitle;

    public static RepeatDateBindingBase inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast succeeds only if the binding made for that layout extends this type.
        return (RepeatDateBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_start_date_workout_for_nutrition, root, attachToRoot, null);
    }

    protected RepeatDateBindingBase(Object bindingComponent, View root, int localFieldCount, MaterialButton confirmButton, CustomEditTextView etRepeatTimes, CustomEditTextView dateButton, ProgressBar pbMeals, TextInputLayout repeatLayout, RecyclerView rvMeals, TextInputLayout dateLayout, View dayLayout, TextView tvMealsTitle) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.etRepeatTimes = etRepeatTimes;
        this.dateButton = dateButton;
        this.pbMeals = pbMeals;
        this.repeatLayout = repeatLayout;
        this.rvMeals = rvMeals;
        this.dateLayout = dateLayout;
        this.dayLayout = dayLayout;
        this.tvMealsTitle = tvMealsTitle;
    }
}
