/*
 * Abstract binding for a workout plan screen that keeps add, today and start buttons, an
 * empty-state text, a progress bar, two recycler views, a toolbar and a nested
 * ActionBarWorkoutPlanBinding as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class WorkoutPlanBaseBinding extends ViewDataBinding {
    public final Button addWorkoutButton;
    public final CustomFontTextView emptyText;
    public final Button todayButton;
    public final Button startButton;
    public final ActionBarWorkoutPlanBinding actionBar;
    public final ProgressBar progressBar;
    public final RecyclerView planList;
    public final RecyclerView pagerList;
    public final Toolbar toolbar;
    
    /**
     * appBarLayout, content and the three guidelines are accepted but not stored; the nine other
     * views become fields. The three Buttons and the two RecyclerViews are told apart only by
     * position, so callers must match this order.
     */
    public WorkoutPlanBaseBinding(final Object o, final View view, final int n, final AppBarLayout appBarLayout, final LinearLayout content, final Button addWorkoutButton, final Button todayButton, final Button startButton, final Guideline guideline, final Guideline guideline2, final Guideline guideline3, final ActionBarWorkoutPlanBinding actionBar, final ProgressBar progressBar, final RecyclerView planList, final RecyclerView pagerList, final Toolbar toolbar, final CustomFontTextView emptyText) {
        super(o, view, n);
        this.addWorkoutButton = addWorkoutButton;
        this.todayButton = todayButton;
        this.startButton = startButton;
        this.actionBar = actionBar;
        this.progressBar = progressBar;
        this.planList = planList;
        this.pagerList = pagerList;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }
}
