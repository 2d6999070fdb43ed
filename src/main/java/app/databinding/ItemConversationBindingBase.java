/*
 * Abstract binding whose constructor takes a layout's root view plus three found views and passes
 * the component, root and field count on to ViewDataBinding. It declares no fields of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Action bar of the change password screen (actionbar_change_password).
 */
public abstract class ItemConversationBindingBase extends ViewDataBinding {

    protected ItemConversationBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout conversationImage, CircleImageView ivProfile, CustomFontTextView tvGymName) {
        super(bindingComponent, root, localFieldCount);
    }
}
