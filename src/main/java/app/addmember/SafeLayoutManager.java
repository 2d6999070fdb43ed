package app.addmember;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SafeLayoutManager extends LinearLayoutManager {

    public SafeLayoutManager(GymMemberFragment gymMemberFragment, Context context, int orientation, boolean reverseLayout) {
        super(orientation, reverseLayout);
    }

    @Override
    public void y0(RecyclerView.v recycler, RecyclerView.a0 state) {
        super.y0(recycler, state);
        // After each layout pass, r1() is called unless o1() returns -1.
        int i = o1();
        if (i != 0 && i == -1) {
            return;
        }
        r1();
    }
}
