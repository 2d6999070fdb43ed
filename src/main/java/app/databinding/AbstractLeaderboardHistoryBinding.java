/*
 * Declares the leaderboard history layout's views that subclasses pass in: a progress indicator,
 * the list and a shimmer placeholder. They are kept as public finals so screen code can use them
 * directly.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Leaderboard history screen.
 */
public abstract class AbstractLeaderboardHistoryBinding extends ViewDataBinding {
    public final View progressBar;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;

    protected AbstractLeaderboardHistoryBinding(Object bindingComponent, View root, int localFieldCount, View progressBar, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }
}
