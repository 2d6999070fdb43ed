/*
 * Abstract binding base for a layout with a sliding-menu RecyclerView and a no-data text. It
 * forwards only the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView;

public abstract class PtSessionBaseBinding extends ViewDataBinding {

    public PtSessionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, SlidingItemMenuRecyclerView ptSession, CustomFontTextView noDataText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
