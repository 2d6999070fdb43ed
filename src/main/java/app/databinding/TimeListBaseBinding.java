/*
 * Abstract binding base that keeps a close icon and a RecyclerView in final fields, each set once
 * from the matching constructor argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TimeListBaseBinding extends ViewDataBinding {

    public final ImageView closeIcon;
    public final RecyclerView timeList;

    public TimeListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, RecyclerView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = close;
        this.timeList =time;
    }
}
