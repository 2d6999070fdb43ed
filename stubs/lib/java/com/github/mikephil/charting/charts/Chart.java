// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served):
// a view that draws its data; what all charts share (description, legend, offsets, animation).
// The app switches every description off, so none is drawn.
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;

public abstract class Chart<D> extends View {
    protected D data;
    protected final Description description = new Description();
    protected final Legend legend = new Legend();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Share of the data drawn along x / y while an animation runs (1 when done). */
    protected float phaseX = 1f, phaseY = 1f;
    protected float extraLeft, extraTop, extraRight, extraBottom;

    public Chart(Context context) { this(context, null); }

    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setData(D data) {
        this.data = data;
        invalidate();
    }

    /** Removes the data, so the chart shows that it has none. */
    public void clear() { setData(null); }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    /** The chart takes no touches. */
    public void setTouchEnabled(boolean enabled) {}

    public void setDragDecelerationFrictionCoef(float coef) {}

    /** Offsets in dp around the drawing. */
    public void setExtraLeftOffset(float offset) { extraLeft = offset; }
    public void setExtraTopOffset(float offset) { extraTop = offset; }
    public void setExtraRightOffset(float offset) { extraRight = offset; }
    public void setExtraBottomOffset(float offset) { extraBottom = offset; }

    public void animateX(int durationMillis) { animate(durationMillis, null, true); }

    public void animateY(int durationMillis, TimeInterpolator easing) { animate(durationMillis, easing, false); }

    private void animate(int durationMillis, TimeInterpolator easing, final boolean alongX) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        if (easing != null) animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            if (alongX) phaseX = (float) a.getAnimatedValue();
            else phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    protected float dp(float value) { return value * getResources().getDisplayMetrics().density; }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(12));
        if (data == null) {
            paint.setColor(0xFFF7BD33);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        drawData(canvas, dp(extraLeft), dp(extraTop), getWidth() - dp(extraRight), getHeight() - dp(extraBottom));
    }

    /** Draws the data inside the given box. */
    protected abstract void drawData(Canvas canvas, float left, float top, float right, float bottom);

    /** Draws a legend row (colour square and label per item) along the bottom of the box; returns its height. */
    protected float drawLegend(Canvas canvas, float left, float bottom, int[] colors, String[] labels) {
        if (!legend.isEnabled()) return 0;
        float size = dp(8), x = left;
        paint.setTextSize(dp(11));
        paint.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i < labels.length; i++) {
            paint.setColor(colors[i % colors.length]);
            canvas.drawRect(x, bottom - size, x + size, bottom, paint);
            paint.setColor(0xFF000000);
            String label = labels[i] == null ? "" : labels[i];
            canvas.drawText(label, x + size * 1.5f, bottom, paint);
            x += size * 3 + paint.measureText(label);
        }
        return size * 2;
    }
}
