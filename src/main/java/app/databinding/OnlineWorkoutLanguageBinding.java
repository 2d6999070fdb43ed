/*
 * Gives typed access to the workout language screen: a multi-select toggle group, a submit view,
 * content and loading views, and the included toolbar held as a BaseConversationBinding. The
 * protected constructor stores each once in a final field after passing the root and binding
 * component on.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;

/**
 * Online workout language screen.
 */
public abstract class OnlineWorkoutLanguageBinding extends ViewDataBinding {
    public final View btnSubmit;
    public final View contentLayout;
    public final View loadingView;
    public final MultiSelectToggleGroup toggleGroup;
    public final BaseConversationBinding toolbarLayout;

    protected OnlineWorkoutLanguageBinding(Object bindingComponent, View root, int localFieldCount, View btnSubmit, View contentLayout, View loadingView, MultiSelectToggleGroup toggleGroup, BaseConversationBinding toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.contentLayout = contentLayout;
        this.loadingView = loadingView;
        this.toggleGroup = toggleGroup;
        this.toolbarLayout = toolbarLayout;
    }
}
