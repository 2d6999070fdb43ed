package app.ui.groupcall;

import android.view.SurfaceView;

/**
 * One tile of the call grid: a participant's id and the surface that renders their video.
 */
public class VideoTile {
    public int uid;
    public SurfaceView view;

    public VideoTile(int uid, SurfaceView view) {
        this.uid = uid;
        this.view = view;
    }
}
