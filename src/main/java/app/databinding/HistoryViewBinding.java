/*
 * Declares the views a fitness test result screen exposes: a title, a result list and three action
 * views for body measurements, editing and submitting. Each is final, so it is set once by the
 * subclass constructor and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fitness test result view.
 */
public abstract class HistoryViewBinding extends ViewDataBinding {
    public final View bodyMeasurementsButton;
    public final View editButton;
    public final RecyclerView recyclerView;
    public final View submitButton;
    public final TextView title;

    protected HistoryViewBinding(Object bindingComponent, View root, int localFieldCount, View bodyMeasurementsButton, View editButton, RecyclerView recyclerView, View submitButton, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.bodyMeasurementsButton = bodyMeasurementsButton;
        this.editButton = editButton;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
        this.title = title;
    }
}
