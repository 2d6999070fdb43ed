/*
 * Abstract ViewDataBinding base that exposes seven located views as public final fields: three
 * buttons, a progress bar, a RecyclerView, a text view and an empty-state view. A subclass finds
 * the views and passes them in constructor order, and this class assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AbstractWorkoutDoneBinding extends ViewDataBinding {
    public final Button workoutButton;
    public final Button createButton;
    public final Button doneButton;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final CustomFontTextView emptyText;
    public final View emptyView;

    /**
     * Storage is positional: workoutCreate becomes createButton, workoutDone becomes doneButton
     * and textView becomes emptyText. The emptyView parameter is typed as plain View, so any view
     * type fits that slot.
     */
    public AbstractWorkoutDoneBinding(Object debugView, View root, int localFieldCount, AppBarLayout appBarLayout, LinearLayout bottomButtons, Button workoutButton, Button workoutCreate, Button workoutDone, ProgressBar progressBar, RecyclerView workoutRecycler, Toolbar toolbar, CustomFontTextView textView, View emptyView) {
        super(debugView, root, localFieldCount);
        this.workoutButton = workoutButton;
        this.createButton = workoutCreate;
        this.doneButton = workoutDone;
        this.progressBar = progressBar;
        this.recyclerView = workoutRecycler;
        this.emptyText = textView;
        this.emptyView = emptyView;
    }
}
