package com.cymeno.treadmill.trainer.activity;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout manager that updates the owner's fast scroller visibility after every layout pass.
 */
public class FastScrollLayoutManager extends LinearLayoutManager {

    public final SelectMemberActivity owner;

    public FastScrollLayoutManager(SelectMemberActivity owner, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.owner = owner;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);

        // Show the fast scroller only when the list is longer than the visible part
        int firstVisible = findFirstVisibleItemPosition();
        // With firstVisible at 0, the visible count is findLastVisibleItemPosition() + 1; for example, findLastVisibleItemPosition() of 7 gives 8,
        // so a 20-item list shows the scroller. A value of -1 hides it, and any other value leaves
        // the visibility unchanged.
        switch (firstVisible) {
            case 0:
                int visibleItemCount = findLastVisibleItemPosition() - firstVisible + 1;
                owner.fastScroller.setVisibility(owner.adapter.getItemCount() > visibleItemCount ? View.VISIBLE : View.GONE);
                break;
            case -1:
                owner.fastScroller.setVisibility(View.GONE);
                break;
        }
    }
}
