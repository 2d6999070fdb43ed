/*
 * Base binding for the personal leave action bar. Its constructor takes four views but stores only
 * the action button as a field; the conversation image, profile picture and gym name passed in are
 * not kept by this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Action bar of the personal leave screen; its action opens the history (actionbar_personal_leaves).
 */
public abstract class ActionbarPersonalLeavesBinding extends ViewDataBinding {
    public final ImageView btnAction;

    protected ActionbarPersonalLeavesBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout conversationImage, ImageView btnAction, CircleImageView ivProfile, CustomFontTextView tvGymName) {
        super(bindingComponent, root, localFieldCount);
        this.btnAction = btnAction;
    }
}
