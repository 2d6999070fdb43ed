/*
 * Drag-and-tap handling for a floating action button. The button listens to its own touches and
 * remembers where a press started. As the finger moves, the button follows it while staying inside
 * its parent. On release, a short move is turned into a click. Down stores the values that move
 * and up rely on, so the cases depend on events arriving in that order.
 */
package com.cymeno.treadmill.trainer.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A floating action button the user can drag anywhere inside its parent. A touch that moves less
 * than CLICK_DRAG_TOLERANCE pixels each way counts as a click.
 */
public class MovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {
    public static final float CLICK_DRAG_TOLERANCE = 10f;

    public float downRawX, downRawY;
    /**
     * Offset from the finger's screen position to the view's x and y. Keeping it means the button
     * does not jump to put its corner under the finger.
     */
    public float dX, dY;

    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The button is its own listener, so every touch passes through onTouch before any click
        // handling.
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // For example, a view at x=100 pressed at raw x 130 gives dX=-30; moving the
                // finger to 200 then places the view at 170.
                dX = view.getX() - downRawX;
                dY = view.getY() - downRawY;
                return true;
            case MotionEvent.ACTION_MOVE:
                View parent = (View) view.getParent();
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                // Kept inside the parent, margins included.
                float newX = Math.max(params.leftMargin, Math.min(parent.getWidth() - view.getWidth() - params.rightMargin, event.getRawX() + dX));
                float newY = Math.max(params.topMargin, Math.min(parent.getHeight() - view.getHeight() - params.bottomMargin, event.getRawY() + dY));
                // A zero-length animation sets x and y at once, moving the view without changing
                // its layout params.
                view.animate().x(newX).y(newY).setDuration(0).start();
                return true;
            case MotionEvent.ACTION_UP:
                float upDX = event.getRawX() - downRawX;
                float upDY = event.getRawY() - downRawY;
                // Both axes must stay under 10 px. A move of 6 and 9 counts as a click, while 6
                // and 12 does not, and the button stays where the drag left it.
                if (Math.abs(upDX) < CLICK_DRAG_TOLERANCE && Math.abs(upDY) < CLICK_DRAG_TOLERANCE) {
                    return performClick();
                }
                return true;
            default:
                // Other actions, such as CANCEL, go to the button's own touch handling.
                return super.onTouchEvent(event);
        }
    }
}
