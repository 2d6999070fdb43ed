package app.ui.groupcall;

import android.app.Activity;
import android.view.SurfaceView;

import java.util.HashMap;

/**
 * The grid of all participants, the local user first.
 */
public class VideoGridAdapter extends BaseVideoAdapter {

    public VideoGridAdapter(Activity activity, int localUserId, HashMap<Integer, SurfaceView> surfaces) {
        super(localUserId);
        updateSurfaces(surfaces, true);
    }
}
