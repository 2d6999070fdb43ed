package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;

/**
 * Online workout specialization screen.
 */
public abstract class OnlineWorkoutBinding extends ViewDataBinding {
    public final View btnSubmit;
    public final View contentLayout;
    public final View progressLayout;
    public final ViewGroup specializationContainer;
    public final MultiSelectToggleGroup toggleGroup;
    public final ActionbarWorkoutSpecializationBinding toolbarLayout;

    protected OnlineWorkoutBinding(Object bindingComponent, View root, int localFieldCount, View btnSubmit, View contentLayout, View progressLayout, ViewGroup specializationContainer, MultiSelectToggleGroup toggleGroup, ActionbarWorkoutSpecializationBinding toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.contentLayout = contentLayout;
        this.progressLayout = progressLayout;
        this.specializationContainer = specializationContainer;
        this.toggleGroup = toggleGroup;
        this.toolbarLayout = toolbarLayout;
    }
}
