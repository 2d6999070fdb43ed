/*
 * Abstract ViewDataBinding base that takes six located views from a subclass constructor and keeps
 * them as public final fields. Callers get direct references to the form's image, two text inputs,
 * image list and button.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractEditFormBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ImageView photoImage;
    public final EditText descriptionText;
    public final RecyclerView imageRecyclerView;
    public final EditText nameEditText;
    public final Button postButton;

    /**
     * Arguments are stored by position, not by name: the LinearLayout passed as bottomBar becomes
     * rootLayout, and cameraImage becomes photoImage.
     */
    public AbstractEditFormBinding(Object debugView, View root, int localFieldCount, LinearLayout bottomBar, ImageView cameraImage, EditText description, RecyclerView imageListRecyclerView, EditText name, Button post) {
        super(debugView, root, localFieldCount);
        this.rootLayout = bottomBar;
        this.photoImage = cameraImage;
        this.descriptionText = description;
        this.imageRecyclerView = imageListRecyclerView;
        this.nameEditText = name;
        this.postButton = post;
    }
}
