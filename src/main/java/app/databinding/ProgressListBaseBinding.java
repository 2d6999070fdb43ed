/*
 * Abstract binding base for a layout with an app bar, progress bar, RecyclerView, toolbar and name
 * text. It keeps the progress bar and the list as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ProgressListBaseBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final RecyclerView itemList;

    /**
     * Only pb and rv are stored in fields; the other views are reached through the root.
     */
    public ProgressListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, ProgressBar pb, RecyclerView rv, Toolbar toolbar, CustomFontTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = pb;
        this.itemList = rv;
    }
}
