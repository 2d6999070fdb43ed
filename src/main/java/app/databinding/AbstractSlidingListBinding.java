/*
 * Abstract ViewDataBinding base with no fields. A subclass builds it from a debug view, root,
 * local field count, a SlidingItemMenuRecyclerView and a CustomFontTextView, and the first three
 * go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView;

public abstract class AbstractSlidingListBinding extends ViewDataBinding {
    public AbstractSlidingListBinding(Object debugView, View root, int localFieldCount, SlidingItemMenuRecyclerView list, CustomFontTextView textView) {
        super(debugView, root, localFieldCount);
    }
}
