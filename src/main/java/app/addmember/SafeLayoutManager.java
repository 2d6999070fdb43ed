/*
 * A LinearLayoutManager that runs the normal layout pass and then queries the first visible
 * position, and the last one unless the first is -1. GymMemberFragment builds it with a vertical
 * orientation for its member list.
 */
package app.addmember;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SafeLayoutManager extends LinearLayoutManager {

    public SafeLayoutManager(GymMemberFragment gymMemberFragment, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // After each layout pass, findLastVisibleItemPosition() is called unless findFirstVisibleItemPosition() returns -1.
        int i = findFirstVisibleItemPosition();
        if (i != 0 && i == -1) {
            return;
        }
        findLastVisibleItemPosition();
    }
}
