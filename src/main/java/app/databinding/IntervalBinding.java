/*
 * Declares the views of a bottom sheet that edits workouts: text inputs for a name and a sets
 * count, tappable labels for interval and rest time, the layouts that group them, and dismiss and
 * save actions. Callers reach these through public final fields that a subclass's constructor sets
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Bottom sheet to edit several workouts: name, sets, interval and rest time.
 */
public abstract class IntervalBinding extends ViewDataBinding {
    public final View commonLayout;
    public final View dismissButton;
    public final TextView intervalButton;
    public final View intervalLayout;
    public final EditText nameInput;
    public final TextView restTimeButton;
    public final View saveButton;
    public final EditText setsInput;
    public final View setsLayout;

    /**
     * Every parameter after localFieldCount is stored unchanged in the field of the same name.
     */
    protected IntervalBinding(Object bindingComponent, View root, int localFieldCount, View commonLayout, View dismissButton, TextView intervalButton, View intervalLayout, EditText nameInput, TextView restTimeButton, View saveButton, EditText setsInput, View setsLayout) {
        super(bindingComponent, root, localFieldCount);
        this.commonLayout = commonLayout;
        this.dismissButton = dismissButton;
        this.intervalButton = intervalButton;
        this.intervalLayout = intervalLayout;
        this.nameInput = nameInput;
        this.restTimeButton = restTimeButton;
        this.saveButton = saveButton;
        this.setsInput = setsInput;
        this.setsLayout = setsLayout;
    }
}
