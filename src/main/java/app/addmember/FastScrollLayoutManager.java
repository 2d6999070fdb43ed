package app.addmember;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets the fragment's fast-scroller visibility after each layout pass.
 */
public class FastScrollLayoutManager extends LinearLayoutManager {
    public final OnlineMemberFragment fragment;

    public FastScrollLayoutManager(OnlineMemberFragment fragment,Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.fragment = fragment;
    }

    // hides the fast scroller when nothing is laid out; at the top of the list it shows only if the items don't all fit
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);

        final int firstVisibleItemPosition = findFirstVisibleItemPosition();

        // There is no default case, so any first position above 0 leaves visibility unchanged.
        // Case 0 reads memberAdapter, which exists only after a non-empty member list.
        switch (firstVisibleItemPosition) {
            case -1:
                fragment.binding.fastScroller.setVisibility(View.GONE);
                break;
            case 0:
            {
                // With a first position of 0 and findLastVisibleItemPosition() of 9, visibleRange is 10, so getItemCount() must exceed
                // 10 to show the scroller.
                final int visibleRange = findLastVisibleItemPosition() - firstVisibleItemPosition + 1;
                fragment.binding.fastScroller.setVisibility(
                        fragment.memberAdapter.getItemCount() > visibleRange
                                ? View.VISIBLE
                                : View.GONE
                );
            }
        }
    }
}
