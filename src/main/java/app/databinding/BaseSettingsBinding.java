/*
 * Abstract binding for a form layout whose constructor receives every view of it from a subclass:
 * app bar, text inputs, ruler pickers, a loop picker, a gender radio group, guidelines and a
 * progress bar. Only the toolbar is kept as a field, so callers of this type can reach no other
 * view through it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import com.bruce.pickerview.LoopView;
import com.cymeno.treadmill.trainer.custom.CustomEditTextView;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;

/**
 * Sign-up profile form (activity_sign_up).
 */
public abstract class BaseSettingsBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    /**
     * The argument order must match what the subclass passes. The super call hands the root and
     * local field count to ViewDataBinding, and every argument other than toolbar is dropped once
     * the constructor returns.
     */
    protected BaseSettingsBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appbar, FrameLayout btnDone, CustomFontTextView dateOfBirth, CustomEditTextView etDiscription, CustomEditTextView etEmail, CustomEditTextView etMonthlySalary, CustomEditTextView etName, CustomEditTextView etPhoneNo, Guideline glEnd, Guideline glStart, Guideline glTop, CustomFontTextView height, RulerValuePicker heightRulerPicker, View layout, LoopView loopView, ProgressBar progressBar, RadioButton radioFemale, RadioButton radioMale, RadioGroup swGender, TextInputLayout tlDiscription, TextInputLayout tlEmail, TextInputLayout tlMonthlySalary, TextInputLayout tlName, TextInputLayout tlPhoneNo, Toolbar toolbar, CustomFontTextView tvDateOfBirth, CustomFontTextView tvDone, CustomFontTextView tvHeight, CustomFontTextView tvWeight, CustomFontTextView weight, RulerValuePicker weightRulerPicker) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }
}
