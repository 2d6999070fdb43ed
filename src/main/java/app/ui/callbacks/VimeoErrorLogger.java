package app.ui.callbacks;

import android.util.Log;

import com.cymeno.treadmill.trainer.activity.VimeoVideoPlayerActivity;

public class VimeoErrorLogger implements g.c.c.q.a {

    public VimeoErrorLogger(VimeoVideoPlayerActivity activity) {
    }

    /**
     * The activity is not stored, so load errors are only logged.
     */
    @Override
    public void a(g.c.c.u error) {
        Log.i("yogg", "" + error.getMessage());

    }
}
