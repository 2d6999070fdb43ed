/*
 * Abstract ViewDataBinding subtype that exposes a save Button and a custom EditText field. The
 * constructor also receives three Guidelines and a TextInputLayout. It sets up the base class with
 * the component, root and local field count, then assigns btnSave and etField from the arguments
 * of the same name.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TimeSlotFormBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final com.cymeno.treadmill.trainer.custom.CustomEditTextView etField;
    public TimeSlotFormBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , android.widget.Button btnSave
            , com.cymeno.treadmill.trainer.custom.CustomEditTextView etField
            , androidx.constraintlayout.widget.Guideline glEnd
            , androidx.constraintlayout.widget.Guideline glStart
            , androidx.constraintlayout.widget.Guideline glTop
            , com.google.android.material.textfield.TextInputLayout tlField
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.btnSave = btnSave;
                this.etField = etField;
    }
}
