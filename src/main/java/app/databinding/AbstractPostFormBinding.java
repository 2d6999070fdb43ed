/*
 * Abstract ViewDataBinding base that receives nine located views from a subclass and exposes each
 * one as a public final field. These cover a text input, two RecyclerViews, a profile image, two
 * labels and the cancel and post controls. The subclass does the lookup, and this class only
 * assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AbstractPostFormBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TextView addTagText;
    public final ImageView cancelButton;
    public final RecyclerView imageRecyclerView;
    public final TextView nameText;
    public final Button postButton;
    public final EditText postText;
    public final CircleImageView profileImage;
    public final RecyclerView tagsRecyclerView;

    /**
     * Each field takes the argument in the same position, and the LinearLayout named bottomBar is
     * exposed as rootLayout. A subclass that swapped two same-typed arguments, such as the two
     * RecyclerViews, would silently swap the fields.
     */
    public AbstractPostFormBinding(Object debugView, View root, int localFieldCount, LinearLayout bottomBar, TextView addTag, ImageView cancel, RecyclerView imageListRecy, TextView name, Button post, EditText postText2, CircleImageView profilePic, RecyclerView tagsRecyclerView2) {
        super(debugView, root, localFieldCount);
        this.rootLayout = bottomBar;
        this.addTagText = addTag;
        this.cancelButton = cancel;
        this.imageRecyclerView = imageListRecy;
        this.nameText = name;
        this.postButton = post;
        this.postText = postText2;
        this.profileImage = profilePic;
        this.tagsRecyclerView = tagsRecyclerView2;
    }
}
