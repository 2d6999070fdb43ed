package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAction;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;
    @NonNull
    public final android.widget.LinearLayout llContainer;
    @NonNull
    public final android.widget.TextView tvTime;
    /**
     * toolbar and title are the last two parameters and are not kept. The seven before them map
     * one to one onto the fields.
     */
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
        // Fields are assigned after the superclass constructor, in declaration order.
        super(_bindingComponent, _root, _localFieldCount);
                this.btnAction = btnAction;
                this.tvTitle = tvTitle;
                this.ivIcon = ivIcon;
                this.tvSubtitle = tvSubtitle;
                this.ivAvatar = ivAvatar;
                this.llContainer = llContainer;
                this.tvTime = tvTime;
    }
}
