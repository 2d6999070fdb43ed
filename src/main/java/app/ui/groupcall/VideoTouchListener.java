/*
 * Passes every touch on the call grid to a GestureDetector without consuming it, then finds the
 * child under the gesture and reports a single tap, double tap or long press to the Handler with
 * that child's adapter position. The RecyclerView is captured from each intercepted event, so no
 * gesture is reported before the first touch.
 */
package app.ui.groupcall;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns taps on the call grid into item clicks, long presses and double taps for its Handler.
 */
public class VideoTouchListener implements RecyclerView.OnItemTouchListener {

    public interface Handler {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);

        void onItemDoubleClick(View view, int position);
    }

    /**
     * May be null; every callback then does nothing.
     */
    public final Handler handler;
    public final GestureDetector gestureDetector;
    public RecyclerView recyclerView;

    public VideoTouchListener(Context context, final Handler handler) {
        this.handler = handler;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            // A confirmed single tap fires only after the double-tap timeout, so a double tap
            // never also reports a click.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // With no RecyclerView captured yet, or no child under the touch, nothing is
                // reported.
                View child = childUnder(e);
                if (child != null && handler != null) {
                    // The position can be RecyclerView.NO_POSITION (-1) if the child is being
                    // removed.
                    handler.onItemClick(child, recyclerView.getChildAdapterPosition(child));
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                View child = childUnder(e);
                if (child != null && handler != null) {
                    handler.onItemDoubleClick(child, recyclerView.getChildAdapterPosition(child));
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = childUnder(e);
                if (child != null && handler != null) {
                    handler.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    public View childUnder(MotionEvent e) {
        return recyclerView == null ? null : recyclerView.findChildViewUnder(e.getX(), e.getY());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        // Keeping the latest RecyclerView lets childUnder find views in the list that is being
        // touched.
        recyclerView = view;
        gestureDetector.onTouchEvent(e);
        // Returning false leaves scrolling and the children's own touch handling to the
        // RecyclerView.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
