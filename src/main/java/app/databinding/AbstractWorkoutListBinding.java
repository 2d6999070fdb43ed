/*
 * Abstract ViewDataBinding base that exposes three views a subclass locates as public final
 * fields: a button, a progress bar and a RecyclerView.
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

public abstract class AbstractWorkoutListBinding extends ViewDataBinding {
    public final Button actionButton;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    /**
     * The button arrives as workoutButton and is stored as actionButton, workoutRecycler is stored
     * as recyclerView, and progressBar keeps its name.
     */
    public AbstractWorkoutListBinding(Object debugView, View root, int localFieldCount, AppBarLayout appBarLayout, LinearLayout bottomButtons, Button workoutButton, ProgressBar progressBar, RecyclerView workoutRecycler, Toolbar toolbar, CustomFontTextView textView) {
        super(debugView, root, localFieldCount);
        this.actionButton = workoutButton;
        this.progressBar = progressBar;
        this.recyclerView = workoutRecycler;
    }
}
