// Stand-in for VideoCanvas (Agora RTC SDK, not served): a view a user's video is asked to go to;
// keeps the user's uid.
package io.agora.rtc.video;

import android.view.View;

public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;

    public final int uid;

    public VideoCanvas(View view, int renderMode, int uid) { this.uid = uid; }
}
