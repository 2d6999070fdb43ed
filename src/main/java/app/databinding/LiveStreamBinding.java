/*
 * Abstract ViewDataBinding subtype that holds the views of a screen built from a
 * SurfaceViewWithAutoAR surface and a preview ImageView, together with three buttons, three
 * RecyclerViews, LinearLayouts, several texts and a ConstraintLayout. Its constructor passes the
 * component, root view and local field count to the base class. It then fills the eighteen final
 * fields from the arguments of the same name.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LiveStreamBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnFirst;
    @NonNull
    public final android.widget.TextView tvFirst;
    @NonNull
    public final android.widget.TextView tvR500;
    @NonNull
    public final android.widget.Button btnSecond;
    @NonNull
    public final android.widget.LinearLayout llFirst;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFirst;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSecond;
    @NonNull
    public final android.widget.Button btnThird;
    @NonNull
    public final android.widget.LinearLayout llSecond;
    @NonNull
    public final android.widget.TextView tvThird;
    @NonNull
    public final android.widget.LinearLayout llThird;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final com.bambuser.broadcaster.SurfaceViewWithAutoAR surfaceView;
    @NonNull
    public final android.widget.ImageView ivPreview;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvThird;
    @NonNull
    public final android.widget.LinearLayout llFourth;
    @NonNull
    public final android.widget.TextView tvFourth;
    @NonNull
    public final android.widget.TextView tvFifth;
    /**
     * Subclasses must pass all twenty-three view arguments in this exact order. Several share a
     * type, such as the three RecyclerViews, the two Guidelines and the five LinearLayouts, so a
     * swap still compiles but puts the wrong view into a field such as rvSecond.
     */
    public LiveStreamBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , android.widget.Button btnFirst
            , android.widget.TextView tvFirst
            , android.widget.TextView tvSecond
            , android.widget.TextView tvR500
            , android.widget.ImageView arrow
            , android.widget.Button btnSecond
            , android.widget.LinearLayout llFirst
            , androidx.recyclerview.widget.RecyclerView rvFirst
            , androidx.constraintlayout.widget.Guideline rvFirstGuideline
            , androidx.constraintlayout.widget.Guideline rvSecondGuideline
            , androidx.recyclerview.widget.RecyclerView rvSecond
            , android.widget.Button btnThird
            , android.widget.LinearLayout llSecond
            , android.widget.LinearLayout rootLayout
            , android.widget.TextView tvThird
            , android.widget.LinearLayout llThird
            , androidx.constraintlayout.widget.ConstraintLayout clRoot
            , com.bambuser.broadcaster.SurfaceViewWithAutoAR surfaceView
            , android.widget.ImageView ivPreview
            , androidx.recyclerview.widget.RecyclerView rvThird
            , android.widget.LinearLayout llFourth
            , android.widget.TextView tvFourth
            , android.widget.TextView tvFifth
    ) {
        // Java requires the super call before any field assignment, so the base class is set up
        // before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
                // Each assignment uses the same name on both sides, so argument position decides
                // which view lands where. For example, tvR500 is the fourth argument, while
                // tvSecond, third, is not stored in a field.
                this.btnFirst = btnFirst;
                this.tvFirst = tvFirst;
                this.tvR500 = tvR500;
                this.btnSecond = btnSecond;
                this.llFirst = llFirst;
                this.rvFirst = rvFirst;
                this.rvSecond = rvSecond;
                this.btnThird = btnThird;
                this.llSecond = llSecond;
                this.tvThird = tvThird;
                this.llThird = llThird;
                this.clRoot = clRoot;
                this.surfaceView = surfaceView;
                this.ivPreview = ivPreview;
                this.rvThird = rvThird;
                this.llFourth = llFourth;
                this.tvFourth = tvFourth;
                this.tvFifth = tvFifth;
    }
}
