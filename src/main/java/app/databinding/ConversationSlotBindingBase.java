/*
 * Base for the conversation-slot binding; it keeps the add-slot ImageView as a final field. The
 * component, root and local field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ConversationSlotBindingBase extends ViewDataBinding {
  public final ImageView addSlotImage;

  public ConversationSlotBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout conversationImage, ImageView addSlotImage, CircleImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSlotImage = addSlotImage;
  }
}
