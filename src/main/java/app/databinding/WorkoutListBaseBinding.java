/*
 * Abstract base for a workout list layout with an app bar, progress bar, list, toolbar and
 * empty-state text. Subclasses pass each view in this order. Only the progress bar and the list
 * are kept, as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class WorkoutListBaseBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public WorkoutListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar,
      CustomFontTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
