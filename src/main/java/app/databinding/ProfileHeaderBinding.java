/*
 * Abstract ViewDataBinding subtype that exposes seven views: a submit button, a selectable
 * LinearLayout, a circular profile image, a QR ImageView, and name, start-time and end-time texts.
 * Its constructor forwards the component, root and field count, then stores the view arguments
 * under field names that differ from the parameter names.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final android.widget.TextView userNameText;
    @NonNull
    public final android.widget.ImageView qrImage;
    @NonNull
    public final android.widget.TextView startTimeText;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    @NonNull
    public final android.widget.LinearLayout selectUserButton;
    @NonNull
    public final android.widget.TextView endTimeText;
    public ProfileHeaderBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , android.widget.Button btnAction
            , android.widget.TextView tvTitle
            , android.widget.ImageView ivIcon
            , android.widget.TextView tvSubtitle
            , de.hdodenhof.circleimageview.CircleImageView ivAvatar
            , android.widget.LinearLayout llContainer
            , android.widget.TextView tvTime
            , androidx.appcompat.widget.Toolbar toolbar
            , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                // The mapping is btnAction to submitButton, tvTitle to userNameText, ivIcon to
                // qrImage, tvSubtitle to startTimeText, ivAvatar to profileImage, llContainer to
                // selectUserButton and tvTime to endTimeText. Subclasses must therefore pass views
                // by parameter position, not by field name.
                this.submitButton = btnAction;
                this.userNameText = tvTitle;
                this.qrImage = ivIcon;
                this.startTimeText = tvSubtitle;
                this.profileImage = ivAvatar;
                this.selectUserButton = llContainer;
                this.endTimeText = tvTime;
    }
}
