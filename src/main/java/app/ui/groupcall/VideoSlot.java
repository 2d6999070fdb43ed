package app.ui.groupcall;

/**
 * What is known of one participant's slot in the call grid besides its video: mute state and
 * speaking volume.
 */
public class VideoSlot {
    public int uid;
    public boolean audioMuted;
    public boolean videoMuted;
    public int volume;

    public VideoSlot(int uid) {
        this.uid = uid;
    }
}
