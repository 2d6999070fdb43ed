/*
 * Keeps final, typed references to the eight views of the add workout video layout, set once
 * through the constructor by a subclass that looks them up.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Add workout video screen.
 */
public abstract class ActivityAddWorkoutVideoBinding extends ViewDataBinding {
    /**
     * Five of the controls are typed only as View, so listeners can be set but widget-specific
     * calls need a cast.
     */
    public final View backButton;
    public final View playVideoButton;
    public final View saveButton;
    public final View selectImageButton;
    public final View selectVideoButton;
    public final TextView videoNameText;
    public final ImageView workoutImage;
    public final EditText workoutNameInput;

    /**
     * Arguments arrive in the same order as the fields and are stored unchanged, so a null passed
     * for a missing view stays null.
     */
    protected ActivityAddWorkoutVideoBinding(Object bindingComponent, View root, int localFieldCount, View backButton, View playVideoButton, View saveButton, View selectImageButton, View selectVideoButton, TextView videoNameText, ImageView workoutImage, EditText workoutNameInput) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.playVideoButton = playVideoButton;
        this.saveButton = saveButton;
        this.selectImageButton = selectImageButton;
        this.selectVideoButton = selectVideoButton;
        this.videoNameText = videoNameText;
        this.workoutImage = workoutImage;
        this.workoutNameInput = workoutNameInput;
    }
}
