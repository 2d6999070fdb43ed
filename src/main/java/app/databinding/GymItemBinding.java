/*
 * Binds a gym list item: a root RelativeLayout and four id-mapped views fill slots 0 to 4 of a
 * five-slot array, and the four views are handed to ActionbarPersonalLeavesBinding in its
 * parameter order. No values are bound. The rebind methods only set, test and clear a dirty flag
 * under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class GymItemBinding extends ActionbarPersonalLeavesBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.conversation_image, 1);
    sViewsWithIds.put(R.id.ivProfile, 2);
    sViewsWithIds.put(R.id.tvGymName, 3);
    sViewsWithIds.put(R.id.ivHistory, 4);
  }
  // views
  public final RelativeLayout rootLayout;
  public long mDirtyFlags = -1L;

  public GymItemBinding(DataBindingComponent bindingComponent, View root) {
    // 5 slots: the root at 0 and the ids at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private GymItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the superclass: slot 1, then 4, 2, 3. For example, R.id.ivHistory (slot 4) is
    // the second argument, cast to ImageView.
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[1]
      , (ImageView) bindings[4]
      , (CircleImageView) bindings[2]
      , (CustomFontTextView) bindings[3]
      );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value marks the binding pending. requestRebind then schedules
        // executeBindings, which resets the flag to 0.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
