/*
 * Gives typed access to the specialization screen: a multi-select toggle group, a submit view,
 * content and progress layouts, and the included toolbar as its own
 * ActionbarWorkoutSpecializationBinding. The protected constructor stores each once in a final
 * field after passing the root and binding component to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;

/**
 * Online workout specialization screen.
 */
public abstract class OnlineWorkoutBinding extends ViewDataBinding {
    public final View btnSubmit;
    public final View contentLayout;
    public final View progressLayout;
    public final MultiSelectToggleGroup toggleGroup;
    public final ActionbarWorkoutSpecializationBinding toolbarLayout;

    protected OnlineWorkoutBinding(Object bindingComponent, View root, int localFieldCount, View btnSubmit, View contentLayout, View progressLayout, MultiSelectToggleGroup toggleGroup, ActionbarWorkoutSpecializationBinding toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.contentLayout = contentLayout;
        this.progressLayout = progressLayout;
        this.toggleGroup = toggleGroup;
        this.toolbarLayout = toolbarLayout;
    }
}
