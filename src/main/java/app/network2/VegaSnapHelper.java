/*
 * Snap helper for VegaLayoutManager: the snap view is always its first child, and the snap
 * distance is worked out once per pending snap from the manager's item frames. A layout manager of
 * any other type throws ClassCastException in both methods.
 */
package app.network2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.util.VegaLayoutManager;

public class VegaSnapHelper extends androidx.recyclerview.widget.LinearSnapHelper {
    public VegaSnapHelper() {
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        VegaLayoutManager vegaLayoutManager = (VegaLayoutManager)layoutManager;
        // With no children there is no snap target, so null is returned.
        return vegaLayoutManager.getChildCount() > 0 ? vegaLayoutManager.getChildAt(0) : null;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] res = new int[]{0, 0};
        VegaLayoutManager vegaLayoutManager = (VegaLayoutManager)layoutManager;
        // snapPending is cleared here, so later calls until it is set again return {0, 0} and
        // cause no snap.
        if (vegaLayoutManager.snapPending) {
            vegaLayoutManager.snapPending = false;
            Rect frame = new Rect(0, vegaLayoutManager.scrollOffset, vegaLayoutManager.layoutWidth, vegaLayoutManager.scrollOffset + vegaLayoutManager.layoutHeight);
            int count = vegaLayoutManager.getItemCount();

            for(int j = 0; j < count; ++j) {
                Rect r = vegaLayoutManager.itemFrames.get(j);
                // intersect also narrows frame to the overlap, so frame.top becomes the larger of
                // the two tops.
                if (frame.intersect(r)) {
                    // If scrolling was not forward, or j is the last item, snap to the first
                    // visible item; e.g. frame top 300 and item top 250 give -50. Otherwise snap
                    // to the next item, so a next top of 450 gives 150.
                    if (vegaLayoutManager.lastScrollDelta <= 0 || j >= --count) {
                        res[1] = r.top - frame.top;
                    } else {
                        r = vegaLayoutManager.itemFrames.get(j + 1);
                        res[1] = r.top - frame.top;
                    }
                    break;
                }
            }
        }

        return res;
    }
}
