package common.util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import org.json.JSONObject;

/**
 * Tiny static helpers used by adapters and sheets.
 */
public final class StringFormat {

    private StringFormat() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** The value followed by the suffix, e.g. (2024, "-") gives "2024-". */
    public static StringBuilder newBuilder(int value, String suffix) {
        return new StringBuilder().append(value).append(suffix);
    }

    public static View inflate(ViewGroup parent, int layoutRes, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attach);
    }

    /** Fills the metrics of the activity's default display. */
    public static void fillDisplayMetrics(Activity activity, DisplayMetrics metrics) {
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    /** Sets the view's visibility and returns a new empty JSONObject for the request parameters. */
    public static JSONObject createParams(View view, int visibility) {
        view.setVisibility(visibility);
        return new JSONObject();
    }

    public static ViewPropertyAnimator fadeTo(View view, float alpha, long durationMs) {
        return view.animate().alpha(alpha).setDuration(durationMs);
    }
}
