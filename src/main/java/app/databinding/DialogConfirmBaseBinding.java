/*
 * Abstract binding base for a confirm dialog layout with accept and reject buttons and a message
 * text. It passes only the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.button.MaterialButton;

public abstract class DialogConfirmBaseBinding extends ViewDataBinding {

    public DialogConfirmBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton accept, MaterialButton reject, CustomFontTextView message) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
