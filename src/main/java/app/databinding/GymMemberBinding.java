/*
 * Declares the gym member screen's views that callers use: a selection bar, an attendance button,
 * a member list whose rows carry a sliding menu, and the emptyText label. A subclass inflates the
 * layout, finds these views and passes them to the constructor, which stores them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView;
import com.cymeno.treadmill.trainer.util.RecyclerViewFastScroller;

/**
 * Gym member list (fragment_gym_member).
 */
public abstract class GymMemberBinding extends ViewDataBinding {
    public final LinearLayout selectionLayout;
    public final LinearLayout attendanceButton;
    public final SlidingItemMenuRecyclerView memberList;
    public final CustomFontTextView emptyText;

    /**
     * localFieldCount is forwarded so ViewDataBinding can size its tracking of observed fields.
     */
    protected GymMemberBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout selectionLayout, RecyclerViewFastScroller fastscroller, LinearLayout attendanceButton, SlidingItemMenuRecyclerView memberList, CustomFontTextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.selectionLayout = selectionLayout;
        this.attendanceButton = attendanceButton;
        this.memberList = memberList;
        this.emptyText = emptyText;
    }
}
