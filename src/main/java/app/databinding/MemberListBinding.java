/*
 * Abstract ViewDataBinding subtype whose constructor receives a sliding-item-menu RecyclerView and
 * a custom-font text, and forwards the component, root view and local field count to the base
 * class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MemberListBinding extends ViewDataBinding {
    public MemberListBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView rvMembers
            , com.cymeno.treadmill.trainer.custom.CustomFontTextView tvNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
