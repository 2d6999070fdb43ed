/*
 * Exposes the action bar's member name text view as a final field. The protected constructor
 * stores it after the root and binding component have gone to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

/**
 * Action bar with the member name (actionbar_tredmill_exercise).
 */
public abstract class MemberNameBindingBase extends ViewDataBinding {
    public final CustomFontTextView memberNameText;

    protected MemberNameBindingBase(Object bindingComponent, View root, int localFieldCount, CustomFontTextView memberNameText) {
        super(bindingComponent, root, localFieldCount);
        this.memberNameText = memberNameText;
    }
}
