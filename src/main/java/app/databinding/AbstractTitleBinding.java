/*
 * Abstract ViewDataBinding base with no fields, whose constructor passes the debug view, root and
 * local field count up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

public abstract class AbstractTitleBinding extends ViewDataBinding {
    public AbstractTitleBinding(Object debugView, View root, int localFieldCount, CustomFontTextView textView) {
        super(debugView, root, localFieldCount);
    }
}
