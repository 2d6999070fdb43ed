/*
 * Abstract binding base that keeps final references to two buttons, an included toolbar binding, a
 * progress bar, two RecyclerViews, a toolbar and a title text. A subclass builds it by casting
 * mapped views into the long constructor, which sets each field once, so they point at the same
 * views for the binding's whole life.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class CalendarBaseBinding extends ViewDataBinding {

    public final Button leftButton;
    public final Button rightButton;

    /**
     * This is the binding of an included layout, not a plain view, so the toolbar's own views are
     * reached through it.
     */
    public final ActionBarWorkoutPlanBinding includedToolbar;

    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final RecyclerView dayList;
    public final Toolbar toolbar;
    public final CustomFontTextView titleText;

    /**
     * Arguments are matched by position only. If two arguments of the same type, such as the
     * Buttons or the two RecyclerViews, are swapped, the code still compiles but the wrong view is
     * stored.
     */
    public CalendarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, LinearLayout linearLayout, Button btnRight, Button btnLeft, Button btnNext, Guideline glEnd, Guideline glStart, Guideline glTop, ActionBarWorkoutPlanBinding layoutToolbar, ProgressBar progressBar, RecyclerView rv, RecyclerView rvDay, Toolbar toolbar, CustomFontTextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = btnLeft;
        this.rightButton = btnNext;
        this.includedToolbar = layoutToolbar;
        this.progressBar = progressBar;
        this.recyclerView= rv;
        this.dayList = rvDay;
        this.toolbar = toolbar;
        this.titleText= tvTime;
    }
}
