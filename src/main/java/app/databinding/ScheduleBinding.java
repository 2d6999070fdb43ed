/*
 * Abstract ViewDataBinding subtype that exposes a movable floating action button and a Toolbar as
 * final fields. The constructor receives these along with date and time texts, a horizontal date
 * picker, a floating action button, a LinearLayout, a RecyclerView and a shimmer layout. It
 * forwards component, root and field count to the base class and then assigns the two fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScheduleBinding extends ViewDataBinding {
    @NonNull
    public final com.cymeno.treadmill.trainer.util.MovableFloatingActionButton fabMovable;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    public ScheduleBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , android.widget.TextView addDate
            , android.widget.TextView addTimeFrom
            , com.github.jhonnyx2012.horizontalpicker.HorizontalPicker datePickerTimeline
            , com.google.android.material.floatingactionbutton.FloatingActionButton fab
            , com.cymeno.treadmill.trainer.util.MovableFloatingActionButton fabMovable
            , android.widget.LinearLayout ll
            , androidx.recyclerview.widget.RecyclerView lstNotes
            , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
            , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.fabMovable = fabMovable;
                this.toolbar = toolbar;
    }
}
