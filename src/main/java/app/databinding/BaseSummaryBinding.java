/*
 * Abstract binding for a row holding a circular image, a text view and a linear layout. Of these
 * only the container layout is stored, and this type keeps no field for the image or the name
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * User selection row (item_user_selection).
 */
public abstract class BaseSummaryBinding extends ViewDataBinding {
    public final LinearLayout container;

    protected BaseSummaryBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView img, LinearLayout container, TextView name) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
