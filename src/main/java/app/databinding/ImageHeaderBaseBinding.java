/*
 * Abstract binding base that stores a header image, an included header binding, a divider, a
 * RecyclerView and a toolbar in final fields, set once from the constructor arguments that a
 * subclass passes in its fixed order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ImageHeaderBaseBinding extends ViewDataBinding {

    public final ImageView headerImage;
    /**
     * Binding of an included layout, so the header's inner views are reached through this object.
     */
    public final AbstractNameSaveBinding includedHeader;
    public final View divider;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    /**
     * The app bar and container arguments are accepted to match the layout but are not stored as
     * fields.
     */
    public ImageHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ImageView image, LinearLayout llContainer, AbstractNameSaveBinding header, View divider, RecyclerView rv, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = image;
        this.includedHeader = header;
        this.divider = divider;
        this.recyclerView = rv;
        this.toolbar = toolbar;
    }
}
