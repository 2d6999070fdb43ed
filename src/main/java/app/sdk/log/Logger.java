package app.sdk.log;

import android.util.Log;

/**
 * Debug and error lines of the scale SDK code, written to the Android log.
 */
public final class Logger {

    private Logger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
