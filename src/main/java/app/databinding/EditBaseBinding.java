/*
 * Abstract binding exposing an edit field, a close icon and a custom-font text view held as
 * confirmButton.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

public abstract class EditBaseBinding extends ViewDataBinding {
    public final ImageView closeIcon;
    public final CustomFontTextView confirmButton;
    public final EditText editText;
    
    /**
     * The view passed in the titleText position becomes confirmButton, and descriptionText is not
     * kept.
     */
    public EditBaseBinding(final Object o, final View view, final int n, final EditText editText, final ImageView closeIcon, final CustomFontTextView titleText, final CustomFontTextView descriptionText) {
        super(o, view, n);
        this.editText = editText;
        this.closeIcon = closeIcon;
        this.confirmButton = titleText;
    }
}
