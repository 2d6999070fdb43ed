/*
 * Abstract binding for a single-field form that receives a next button, an email input, three
 * guidelines and its text input layout, but keeps only the email input as a field. This type gives
 * no access to the other views it is handed.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import com.cymeno.treadmill.trainer.custom.CustomEditTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Sign-up step one: email (fragment_first_step).
 */
public abstract class EmailEntryBindingBase extends ViewDataBinding {
    public final CustomEditTextView emailEdit;

    protected EmailEntryBindingBase(Object bindingComponent, View root, int localFieldCount, Button btnNext, CustomEditTextView emailEdit, Guideline glEnd, Guideline glStart, Guideline glTop, TextInputLayout tlEmail) {
        super(bindingComponent, root, localFieldCount);
        this.emailEdit = emailEdit;
    }
}
