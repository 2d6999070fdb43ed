/*
 * Shows a picture fitted and centred in the view, which a pinch zooms between MIN_SCALE and
 * MAX_SCALE around the fingers and a drag moves while zoomed. One Matrix, imageMatrix, holds the
 * whole transform: fitImage resets it when the bitmap or the view size changes, the scale listener
 * post-multiplies a scaling, and onTouchEvent post-multiplies a translation. The scale field
 * tracks zoom relative to the fitted picture so the limits can be enforced, and each change is
 * pushed with setImageMatrix.
 */
package com.cymeno.treadmill.trainer.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view for a chat picture shown full size: pinch to zoom between 1x and 5x, drag to
 * move the zoomed picture.
 */
public class ZoomIv extends AppCompatImageView {
    public static final float MIN_SCALE = 1f;
    public static final float MAX_SCALE = 5f;

    public final Matrix imageMatrix = new Matrix();
    public float scale = 1f;
    /**
     * Position of the previous touch event; each move translates by the difference from it.
     */
    public float lastX, lastY;
    public ScaleGestureDetector scaleDetector;

    public ZoomIv(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ImageView applies setImageMatrix only in MATRIX scale type; any other type computes its
        // own matrix.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Clamp first, then reduce the factor to the part still allowed: at scale 4 a
                // factor of 1.5 gives 6, clamped to 5, so the matrix grows by 1.25.
                float newScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
                factor = newScale / scale;
                scale = newScale;
                // Scaling about the focus point keeps the spot under the fingers in place.
                imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(imageMatrix);
                return true;
            }
        });
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // A new picture discards any zoom and pan and is fitted again.
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Before the first layout the size is zero and fitImage does nothing, so the fit happens
        // here once a size is known.
        fitImage();
    }

    /**
     * Shows the whole picture centred in the view, unzoomed.
     */
    public void fitImage() {
        if (getDrawable() == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF source = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        // CENTER keeps the aspect ratio: a 2000x1000 picture in a 1000x1000 view becomes 1000x500,
        // shifted down by 250.
        imageMatrix.setRectToRect(source, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        scale = 1f;
        setImageMatrix(imageMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so isInProgress is current when a move is handled.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // No drag at 1x or during a pinch, but lastX and lastY still follow the finger so
                // the next drag does not jump.
                if (scale > MIN_SCALE && !scaleDetector.isInProgress()) {
                    imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(imageMatrix);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, tracking carries on from the other one: index 0 lifting
                // leaves pointer 1, any other leaves pointer 0.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(keep);
                lastY = event.getY(keep);
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }
}
