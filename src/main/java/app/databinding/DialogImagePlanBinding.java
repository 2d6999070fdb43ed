/*
 * Abstract binding for a dialog layout with a static inflate helper. inflate goes through
 * ViewDataBinding.inflateInternal with this layout's resource id and casts the result. The
 * constructor keeps three of the ten views it receives: the repeat field, the date field and the
 * share button.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.custom.CustomEditTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Dialog to share an image plan from a start date, repeated a number of times (image_plan_assign_dialog).
 */
public abstract class DialogImagePlanBinding extends ViewDataBinding {
    public final CustomEditTextView repeatText;
    public final CustomEditTextView dateText;
    public final Button shareButton;

    /**
     * With attachToRoot true the inflated view is added to root, and the null argument means no
     * DataBindingComponent is supplied. The cast assumes the binding created for this layout is of
     * this type.
     */
    public static DialogImagePlanBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogImagePlanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.image_plan_assign_dialog, root, attachToRoot, null);
    }

    protected DialogImagePlanBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout addPhoto, ImageView cancel, EditText description, CustomEditTextView repeatText, CustomEditTextView dateText, RecyclerView imageListRecy, EditText name, Button shareButton, TextInputLayout repeat, TextInputLayout tlStartDate) {
        super(bindingComponent, root, localFieldCount);
        this.repeatText = repeatText;
        this.dateText = dateText;
        this.shareButton = shareButton;
    }
}
