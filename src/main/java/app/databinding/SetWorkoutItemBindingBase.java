/*
 * Abstract base binding for a set-of-workouts row; its constructor passes the binding component,
 * root view and local field count to ViewDataBinding, and subclasses build it with the row's
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a set of workouts (row_set_of_workout_type).
 */
public abstract class SetWorkoutItemBindingBase extends ViewDataBinding {

    protected SetWorkoutItemBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView ivDelete, ImageView ivEdit, ConstraintLayout ll, RecyclerView rvSetWorkout, TextView tvSet, TextView tvType, View view) {
        super(bindingComponent, root, localFieldCount);
    }
}
