/*
 * Abstract binding for a chat layout that keeps seven of the views its constructor receives: the
 * message input, an included title binding, the send button, a menu container, the root constraint
 * layout, the message list and the toolbar. The app bar, the three guidelines and the menu image
 * arrive as arguments but get no field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.rifqimfahmi.softkeyboard.widget.MenuEditText;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Chat screen (activity_chat).
 */
public abstract class ChatScreenBindingBase extends ViewDataBinding {
    public final MenuEditText editMessage;
    public final AbstractTitleBinding actionbarChat;
    public final ImageView buttonSend;
    public final FrameLayout menuContainer;
    public final ConstraintLayout layoutChatRoot;
    public final RecyclerView recyclerChat;
    public final Toolbar toolbar;

    /**
     * Parameters follow the layout's views in a fixed order that subclasses must keep. Several
     * share a type (three Guidelines, two ImageViews), so a swapped argument would still compile.
     */
    protected ChatScreenBindingBase(Object bindingComponent, View root, int localFieldCount, AppBarLayout appbar, MenuEditText editMessage, Guideline glEnd, Guideline glStart, Guideline glTop, AbstractTitleBinding actionbarChat, ImageView buttonSend, ImageView menuChat, FrameLayout menuContainer, ConstraintLayout layoutChatRoot, RecyclerView recyclerChat, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.editMessage = editMessage;
        this.actionbarChat = actionbarChat;
        this.buttonSend = buttonSend;
        this.menuContainer = menuContainer;
        this.layoutChatRoot = layoutChatRoot;
        this.recyclerChat = recyclerChat;
        this.toolbar = toolbar;
    }
}
