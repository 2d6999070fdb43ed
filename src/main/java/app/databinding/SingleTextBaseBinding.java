/*
 * Abstract binding base that keeps a single title text view in a final field set from its
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

public abstract class SingleTextBaseBinding extends ViewDataBinding {

    public final CustomFontTextView titleText;

    public SingleTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = tvTitle;
    }
}
