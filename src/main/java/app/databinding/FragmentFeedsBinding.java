/*
 * Declares the three views of the feeds screen that code outside the binding uses: a create-post
 * button, the list and its pull-to-refresh container. A subclass finds them in the inflated layout
 * and passes them in once.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Feeds list fragment.
 */
public abstract class FragmentFeedsBinding extends ViewDataBinding {
    public final View createPostButton;
    public final RecyclerView feedsRecyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    protected FragmentFeedsBinding(Object bindingComponent, View root, int localFieldCount, View createPostButton, RecyclerView feedsRecyclerView, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.createPostButton = createPostButton;
        this.feedsRecyclerView = feedsRecyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
