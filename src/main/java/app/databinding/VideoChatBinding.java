/*
 * Abstract base of the video chat row binding. For each side it keeps the container, the play view
 * and the thumbnail as final fields, which a subclass fills once through the constructor after
 * ViewDataBinding has taken the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Video chat row.
 */
public abstract class VideoChatBinding extends ViewDataBinding {
    public final View leftVideoLayout;
    public final View leftVideoPlay;
    public final ImageView leftVideoThumbnail;
    public final View rightVideoLayout;
    public final View rightVideoPlay;
    public final ImageView rightVideoThumbnail;

    protected VideoChatBinding(Object bindingComponent, View root, int localFieldCount, View leftVideoLayout, View leftVideoPlay, ImageView leftVideoThumbnail, View rightVideoLayout, View rightVideoPlay, ImageView rightVideoThumbnail) {
        super(bindingComponent, root, localFieldCount);
        this.leftVideoLayout = leftVideoLayout;
        this.leftVideoPlay = leftVideoPlay;
        this.leftVideoThumbnail = leftVideoThumbnail;
        this.rightVideoLayout = rightVideoLayout;
        this.rightVideoPlay = rightVideoPlay;
        this.rightVideoThumbnail = rightVideoThumbnail;
    }
}
