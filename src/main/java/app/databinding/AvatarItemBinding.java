/*
 * Abstract ViewDataBinding subtype whose constructor receives a LinearLayout, an ImageView and a
 * CircleImageView, and passes the binding component, root view and local field count to the base
 * class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarItemBinding extends ViewDataBinding {
    public AvatarItemBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , android.widget.LinearLayout llContainer
            , android.widget.ImageView ivImg
            , de.hdodenhof.circleimageview.CircleImageView ivItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
