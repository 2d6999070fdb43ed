package app.ui.groupcall;

/**
 * A participant's slot in the call grid besides its video, put by index (GridVideoViewContainer.putSurfaceView).
 */
public class VideoSlot {
}
