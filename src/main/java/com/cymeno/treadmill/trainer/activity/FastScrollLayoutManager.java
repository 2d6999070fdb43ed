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
        super(orientation, reverseLayout);
        this.owner = owner;
    }

    @Override
    public void y0(RecyclerView.v recycler, RecyclerView.a0 state) {
        super.y0(recycler, state);

        // Show the fast scroller only when the list is longer than the visible part
        int firstVisible = o1();
        // With firstVisible at 0, the visible count is r1() + 1; for example, r1() of 7 gives 8,
        // so a 20-item list shows the scroller. A value of -1 hides it, and any other value leaves
        // the visibility unchanged.
        switch (firstVisible) {
            case 0:
                int visibleItemCount = r1() - firstVisible + 1;
                owner.fastScroller.setVisibility(owner.adapter.h() > visibleItemCount ? View.VISIBLE : View.GONE);
                break;
            case -1:
                owner.fastScroller.setVisibility(View.GONE);
                break;
        }
    }
}
