/*
 * Holds typed references to the views of the add or edit live class layout. A subclass constructor
 * fills them once by passing each looked-up view in a fixed parameter order, and every field is
 * final, so none is reassigned afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;

/**
 * Add or edit live class screen.
 */
public abstract class ActivityAddLiveClassBinding extends ViewDataBinding {
    public final TextView dateInput;
    /**
     * The seven day toggles below are typed only as View, so any toggle-specific call on them
     * needs a cast by the caller.
     */
    public final MultiSelectToggleGroup dayGroup;
    public final EditText descriptionInput;
    public final EditText endTimeInput;
    public final View sundayToggle;
    public final View mondayToggle;
    public final View tuesdayToggle;
    public final View wednesdayToggle;
    public final View thursdayToggle;
    public final View fridayToggle;
    public final View saturdayToggle;
    public final AutoCompleteTextView repeatWeeksDropdown;
    public final EditText startTimeInput;
    public final TextView submitButton;
    public final RadioGroup visibilityGroup;
    public final AutoCompleteTextView workoutTypeDropdown;
    /**
     * A nested binding for an included action bar layout, not a view; that layout's own views are
     * reached through it.
     */
    public final ActionbarAddClassesBinding toolbarLayout;

    /**
     * Parameters map one to one onto the fields in declaration order. The superclass receives only
     * the component, root and local field count, and a null view argument is stored as null.
     */
    protected ActivityAddLiveClassBinding(Object bindingComponent, View root, int localFieldCount, TextView dateInput, MultiSelectToggleGroup dayGroup, EditText descriptionInput, EditText endTimeInput, View sundayToggle, View mondayToggle, View tuesdayToggle, View wednesdayToggle, View thursdayToggle, View fridayToggle, View saturdayToggle, AutoCompleteTextView repeatWeeksDropdown, EditText startTimeInput, TextView submitButton, RadioGroup visibilityGroup, AutoCompleteTextView workoutTypeDropdown, ActionbarAddClassesBinding toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.dateInput = dateInput;
        this.dayGroup = dayGroup;
        this.descriptionInput = descriptionInput;
        this.endTimeInput = endTimeInput;
        this.sundayToggle = sundayToggle;
        this.mondayToggle = mondayToggle;
        this.tuesdayToggle = tuesdayToggle;
        this.wednesdayToggle = wednesdayToggle;
        this.thursdayToggle = thursdayToggle;
        this.fridayToggle = fridayToggle;
        this.saturdayToggle = saturdayToggle;
        this.repeatWeeksDropdown = repeatWeeksDropdown;
        this.startTimeInput = startTimeInput;
        this.submitButton = submitButton;
        this.visibilityGroup = visibilityGroup;
        this.workoutTypeDropdown = workoutTypeDropdown;
        this.toolbarLayout = toolbarLayout;
    }
}
