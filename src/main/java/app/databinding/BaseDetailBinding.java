/*
 * Abstract base exposing seven parts of a day-plan screen as final fields: the add and date
 * buttons, the nested action-bar binding, the progress bar, the toolbar, the no-data text and the
 * workout list. A subclass supplies them once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A member's workout plan for a day (activity_member_workout_plan).
 */
public abstract class BaseDetailBinding extends ViewDataBinding {
    public final Button btnAdd;
    public final Button tvDate;
    public final ActionBarWorkoutPlanBinding includedBinding;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    public final TextView tvNoData;
    public final RecyclerView rvWorkouts;

    /**
     * btnAdd and tvDate are both Button and adjacent, so a subclass that swaps them compiles but
     * wires each field to the other button.
     */
    protected BaseDetailBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appbar, Button btnAdd, Button tvDate, Guideline glEnd, Guideline glStart, Guideline glTop, ActionBarWorkoutPlanBinding includedBinding, ProgressBar progressBar, Toolbar toolbar, TextView tvNoData, RecyclerView rvWorkouts) {
        super(bindingComponent, root, localFieldCount);
        this.btnAdd = btnAdd;
        this.tvDate = tvDate;
        this.includedBinding = includedBinding;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.tvNoData = tvNoData;
        this.rvWorkouts = rvWorkouts;
    }
}
