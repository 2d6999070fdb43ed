/*
 * Abstract binding base for a layout with a VideoView; it passes the binding component, root view
 * and local field count up to ViewDataBinding and keeps no view fields of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityVimeoVideoPlayerBinding extends ViewDataBinding {

    public ActivityVimeoVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
