/*
 * Abstract binding type for the class screen's action bar. A generated subclass passes the root
 * view, its observed-field count and the found views to this constructor, which hands the
 * component, root and count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Action bar of the class screen (actionbar_class).
 */
public abstract class GymHeaderBindingBase extends ViewDataBinding {

    protected GymHeaderBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout conversationImage, ImageView ivAddClass, ImageView ivEditClass, CircleImageView ivProfile, ImageView ivRefresh, CustomFontTextView tvGymName) {
        super(bindingComponent, root, localFieldCount);
    }
}
