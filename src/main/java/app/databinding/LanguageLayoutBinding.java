/*
 * Declares the two views of the language selection screen, an apply button and a list of
 * languages, which a subclass finds in the layout and passes to the constructor once.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Select language screen.
 */
public abstract class LanguageLayoutBinding extends ViewDataBinding {
    public final View applyButton;
    public final RecyclerView languageList;

    protected LanguageLayoutBinding(Object bindingComponent, View root, int localFieldCount, View applyButton, RecyclerView languageList) {
        super(bindingComponent, root, localFieldCount);
        this.applyButton = applyButton;
        this.languageList = languageList;
    }
}
