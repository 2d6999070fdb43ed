/*
 * Abstract binding for the dialog_show_progress_dialog layout. The static inflate() builds the
 * concrete binding for that layout, and the constructor keeps the message text view as a field so
 * callers can set the progress message.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

public abstract class ProgressDialogBinding extends ViewDataBinding {

    public final CustomFontTextView messageText;

    public static ProgressDialogBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean _attachToRoot) {
        // inflateInternal inflates the layout with no binding component. The result is cast, so a
        // layout whose binding is not a ProgressDialogBinding would throw ClassCastException here.
        // _attachToRoot decides whether the view is added to _root.
        return (ProgressDialogBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.dialog_show_progress_dialog, _root, _attachToRoot, null);
    }

    public ProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pb, CustomFontTextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = message;
    }
}
