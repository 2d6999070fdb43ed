// Stand-in for SurfaceViewWithAutoAR (Bambuser broadcaster SDK, a host; not served): the camera
// preview's surface; no camera feeds it here, so it stays a plain SurfaceView.
package com.bambuser.broadcaster;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewWithAutoAR extends SurfaceView {
    public SurfaceViewWithAutoAR(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
