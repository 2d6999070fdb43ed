/*
 * Holds the left and right message ImageViews as final fields, each set once in the constructor.
 * The component, root and local field count go straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ChatBubbleBindingBase extends ViewDataBinding {
  public final ImageView leftMessageImage;

  public final ImageView rightMessageImage;

  public ChatBubbleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline gl, Guideline glSelf, ImageView leftMessageImage, ImageView rightMessageImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftMessageImage = leftMessageImage;
    this.rightMessageImage = rightMessageImage;
  }
}
