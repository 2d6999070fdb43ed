/*
 * Abstract binding for a video screen that keeps an image view, an ExoPlayer view, a toolbar and a
 * nested SingleTextBaseBinding action bar as fields. The constructor stores these four and does
 * not keep the appBarLayout argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class VideoBaseBinding extends ViewDataBinding {
    public final SingleTextBaseBinding actionBar;
    public final ImageView imageView;
    public final Toolbar toolbar;
    public final SimpleExoPlayerView videoPlayer;
    
    public VideoBaseBinding(final Object o, final View view, final int n, final AppBarLayout appBarLayout, final ImageView imageView, final SingleTextBaseBinding actionBar, final SimpleExoPlayerView videoPlayer, final Toolbar toolbar) {
        super(o, view, n);
        this.imageView = imageView;
        this.actionBar = actionBar;
        this.videoPlayer = videoPlayer;
        this.toolbar = toolbar;
    }
}
