/*
 * Abstract ViewDataBinding subtype that exposes a left and a right TextView as final fields. Its
 * constructor also receives two Guidelines, passes the component, root and field count to the base
 * class, and assigns the two text views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvLeft;
    @NonNull
    public final android.widget.TextView tvRight;
    public StatBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , androidx.constraintlayout.widget.Guideline guideline8
            , androidx.constraintlayout.widget.Guideline guideline9
            , android.widget.TextView tvLeft
            , android.widget.TextView tvRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.tvLeft = tvLeft;
                this.tvRight = tvRight;
    }
}
