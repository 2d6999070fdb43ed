/*
 * Abstract base for a profile list item. Its constructor takes the item's image container, profile
 * picture and name text, and forwards only the component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileItemBaseBinding extends ViewDataBinding {
  public ProfileItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout conversationImage, CircleImageView ivProfile, CustomFontTextView tvGymName) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
