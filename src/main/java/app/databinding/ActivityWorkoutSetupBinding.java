/*
 * Abstract base exposing a workout-setup screen's seven action buttons, its workout list, its
 * rounds and workout-type texts, and the nested binding of its included toolbar layout. The fields
 * are final and set once by the constructor, so a subclass must have every view, and the toolbar's
 * binding, ready before calling it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Workout setup screen.
 */
public abstract class ActivityWorkoutSetupBinding extends ViewDataBinding {
    public final View btnAddRest;
    public final View btnAddVideo;
    public final View btnAddWorkout;
    public final View btnDelete;
    public final View btnMultiEdit;
    public final View btnRemoveSelected;
    public final View btnSelectAll;
    public final RecyclerView rvWorkouts;
    public final TextView tvRounds;
    public final TextView tvWorkoutType;
    public final AbstractNameSaveBinding toolbarLayout;

    /**
     * The seven button parameters are all View and adjacent, so passing two of them in swapped
     * order still compiles but wires the wrong button.
     */
    protected ActivityWorkoutSetupBinding(Object bindingComponent, View root, int localFieldCount, View btnAddRest, View btnAddVideo, View btnAddWorkout, View btnDelete, View btnMultiEdit, View btnRemoveSelected, View btnSelectAll, RecyclerView rvWorkouts, TextView tvRounds, TextView tvWorkoutType, AbstractNameSaveBinding toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.btnAddRest = btnAddRest;
        this.btnAddVideo = btnAddVideo;
        this.btnAddWorkout = btnAddWorkout;
        this.btnDelete = btnDelete;
        this.btnMultiEdit = btnMultiEdit;
        this.btnRemoveSelected = btnRemoveSelected;
        this.btnSelectAll = btnSelectAll;
        this.rvWorkouts = rvWorkouts;
        this.tvRounds = tvRounds;
        this.tvWorkoutType = tvWorkoutType;
        this.toolbarLayout = toolbarLayout;
    }
}
