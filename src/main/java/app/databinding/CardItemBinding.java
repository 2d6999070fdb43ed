/*
 * Abstract ViewDataBinding subtype that exposes a divider View and a ConstraintLayout content
 * container as final non-null fields. Its constructor first sets up the base class with the
 * component, root view and local field count, then assigns both fields from its arguments.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View viewDivider;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    public CardItemBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , android.view.View viewDivider
            , androidx.constraintlayout.widget.ConstraintLayout clContent
            , android.widget.ImageView ivCardImage
            , android.widget.ImageView ivCardImageJuice
            , android.widget.ImageView ivContentDetail
            , androidx.cardview.widget.CardView cvCardScratcher
            , android.widget.TextView tvCardAmount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                // Both fields are final, so this constructor is the only place they can be set,
                // and that can only happen after the super call.
                this.viewDivider = viewDivider;
                this.clContent = clContent;
    }
}
