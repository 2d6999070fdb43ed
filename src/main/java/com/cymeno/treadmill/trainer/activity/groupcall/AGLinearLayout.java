/*
 * LinearLayout that drops an Enter key-down or a touch-down arriving less than 500 ms after the
 * last accepted one. The timestamp is the static InputThrottle.lastEventTime, so every instance
 * and both event kinds share one clock, and a touch can block an Enter press that follows it.
 */
package com.cymeno.treadmill.trainer.activity.groupcall;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import app.ui.groupcall.InputThrottle;

public class AGLinearLayout extends LinearLayout {

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Swallow an Enter press that follows the previous event within 500 ms.
        boolean throttled = false;
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            // A value of -1 means nothing has been accepted yet. For example, an event accepted at
            // 10000 ms followed by one at 10300 gives 300 < 500, so the second is dropped without
            // moving the timestamp, and one at 10600 passes.
            if (InputThrottle.lastEventTime != -1L && SystemClock.elapsedRealtime() - InputThrottle.lastEventTime < 500L) {
                InputThrottle.log.debug("too many key events " + this + " 0");
                throttled = true;
            } else {
                InputThrottle.lastEventTime = SystemClock.elapsedRealtime();
            }
        }
        // Returning true marks the event consumed, so children never receive it.
        return throttled || super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Swallow a touch down that follows the previous event within 500 ms.
        boolean throttled = false;
        // Only ACTION_DOWN is checked, so the move and up events of a dropped gesture are still
        // dispatched.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (InputThrottle.lastEventTime != -1L && SystemClock.elapsedRealtime() - InputThrottle.lastEventTime < 500L) {
                InputThrottle.log.debug("too many touch events " + this + " 0");
                throttled = true;
            } else {
                InputThrottle.lastEventTime = SystemClock.elapsedRealtime();
            }
        }
        return throttled || super.dispatchTouchEvent(ev);
    }

    public AGLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
