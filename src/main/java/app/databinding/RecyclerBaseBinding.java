/*
 * Abstract binding that keeps a fast scroller, a sliding-menu recycler view and an empty-state
 * text view as public final fields. All three constructor views are stored, while o, view and n go
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView;
import com.cymeno.treadmill.trainer.util.RecyclerViewFastScroller;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public final RecyclerViewFastScroller fastScroller;
    public final SlidingItemMenuRecyclerView recyclerView;
    public final CustomFontTextView emptyText;
    
    public RecyclerBaseBinding(final Object o, final View view, final int n, final RecyclerViewFastScroller fastScroller, final SlidingItemMenuRecyclerView recyclerView, final CustomFontTextView emptyText) {
        super(o, view, n);
        this.fastScroller = fastScroller;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
