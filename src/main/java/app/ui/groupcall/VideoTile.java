package app.ui.groupcall;

import android.view.SurfaceView;

/**
 * One tile of the call grid: a participant's id, the surface that renders their video and the
 * slot state put for them.
 */
public class VideoTile {
    public int uid;
    public SurfaceView view;
    public VideoSlot slot;

    public VideoTile(int uid, SurfaceView view, VideoSlot slot) {
        this.uid = uid;
        this.view = view;
        this.slot = slot;
    }
}
