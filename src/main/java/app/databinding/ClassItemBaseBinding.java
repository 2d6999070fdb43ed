/*
 * Abstract binding base for an item layout with a container, icon, edit and delete images, a
 * description text and four chips. Its constructor forwards only the component, root and field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.chip.Chip;

public abstract class ClassItemBaseBinding extends ViewDataBinding {

    public ClassItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cv, ImageView cvWorkoutIcon, ImageView deleteIcon, ImageView editIcon, CustomFontTextView discription, Chip liveClass, Chip  startClass, Chip  startEndTime, Chip  workoutType) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
