/*
 * Abstract binding that keeps only the icon image view of a header layout; the header, circular
 * image and title text passed to the constructor are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {
    public final ImageView icon;
    
    public ProfileHeaderBinding2(final Object o, final View view, final int n, final LinearLayout header, final ImageView icon, final CircleImageView circleImageView, final CustomFontTextView titleText) {
        super(o, view, n);
        this.icon = icon;
    }
}
