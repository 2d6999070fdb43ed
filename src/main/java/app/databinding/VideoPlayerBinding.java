/*
 * Binds a video player screen: an app bar, a profile icon, a SimpleExoPlayerView and a toolbar.
 * The toolbar includes an actionbar_profile_view layout bound by a SingleTextBaseBinding. The
 * constructor fills six slots, hands them to VideoBaseBinding and registers the include as a
 * contained binding. The invalidate, pending and execute methods each act on this binding's flag
 * and then on the included one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.R;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.material.appbar.AppBarLayout;

public class VideoPlayerBinding extends VideoBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1 hosts the include and slot 2 receives its binding. Ids fill slots 3 to 5; for
    // example, R.id.player_view goes to bindings[5].
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
      new String[] {"actionbar_profile_view"},
      new int[] {2},
      new int[] { R.layout.actionbar_profile_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 3);
    sViewsWithIds.put(R.id.ivProfileView, 4);
    sViewsWithIds.put(R.id.player_view, 5);
  }
  // views
  public final ConstraintLayout rootLayout;
  public long mDirtyFlags = -1L;

  public VideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private VideoPlayerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
      , (AppBarLayout) bindings[3]
      , (ImageView) bindings[4]
      , (SingleTextBaseBinding) bindings[2]
      , (SimpleExoPlayerView) bindings[5]
      , (Toolbar) bindings[1]
      );
    setContainedBinding(this.actionBar);

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // videoPlayer is a superclass field. Its mapping tag is cleared like the root's.
    this.videoPlayer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value means pending. The included binding is invalidated separately on the
        // next line.
        mDirtyFlags = 2;
    }
    actionBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (actionBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // The switch has only a default branch, so every variable id is rejected.
    boolean variableSet = true;
    switch (variableId) {
      default:
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
      executeBindingsOn(actionBar);
  }
}
