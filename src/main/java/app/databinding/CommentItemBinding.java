/*
 * Abstract binding for a comment row exposing a message text view, a profile image and a name text
 * view as public final fields. A subclass supplies the found views, and the constructor stores
 * each one after passing the root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Comment row (item_comments).
 */
public abstract class CommentItemBinding extends ViewDataBinding {
    public final TextView messageText;
    public final ImageView profileImage;
    public final TextView nameText;

    protected CommentItemBinding(Object bindingComponent, View root, int localFieldCount, TextView messageText, ImageView profileImage, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
        this.profileImage = profileImage;
        this.nameText = nameText;
    }
}
