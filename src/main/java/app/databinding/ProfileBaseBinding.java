/*
 * Abstract base for a profile screen with a collapsing app bar, a scroll view, a list, a switch
 * and title texts. Subclasses hand every view to the constructor in its parameter order. The
 * constructor forwards the component, root and local field count to ViewDataBinding and keeps five
 * views as public final fields that callers can reach directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ProfileBaseBinding extends ViewDataBinding {
  public final CustomFontTextView titleText;

  public final SlidingItemMenuRecyclerView recyclerView;

  public final Switch switchView;

  public final CustomFontTextView subtitleText;

  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * titleText and subtitleText share the type CustomFontTextView. A subclass that swaps them still
   * compiles, but the two fields end up crossed.
   */
  public ProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView titleText, AppBarLayout appBar,
      CollapsingToolbarLayout collapsingToolbar,
      SlidingItemMenuRecyclerView recyclerView, Switch switchView, NestedScrollView nestedScrollView,
      LinearLayout linearLayout, CustomFontTextView subtitleText,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.switchView = switchView;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }
}
