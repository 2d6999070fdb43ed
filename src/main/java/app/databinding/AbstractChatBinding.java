/*
 * Abstract ViewDataBinding base that receives views a subclass has already located and exposes six
 * of them as public final fields. Callers can then reach the bottom bar, input, list and title
 * directly, without id lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractChatBinding extends ViewDataBinding {
    public final RelativeLayout bottomBar;
    public final ImageView attachmentButton;
    public final ImageView backButton;
    public final EditText editText;
    public final RecyclerView recyclerView;
    public final TextView toolbarTitle;

    /**
     * The debug view, root and local field count go straight to ViewDataBinding. The rest arrive
     * in the subclass's argument order, so btnaddPhoto is stored as attachmentButton, back as
     * backButton and textView as toolbarTitle.
     */
    public AbstractChatBinding(Object debugView, View root, int localFieldCount, RelativeLayout bottomBar, ImageView btnaddPhoto, ImageView back, EditText edittext, ImageView fabimg, RecyclerView recyclerview, Toolbar toolbar, TextView textView) {
        super(debugView, root, localFieldCount);
        this.bottomBar = bottomBar;
        this.attachmentButton = btnaddPhoto;
        this.backButton = back;
        this.editText = edittext;
        this.recyclerView = recyclerview;
        this.toolbarTitle = textView;
    }
}
