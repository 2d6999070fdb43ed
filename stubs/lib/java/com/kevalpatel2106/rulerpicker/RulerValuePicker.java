// Stand-in for RulerValuePicker (com.kevalpatel2106:ruler-picker, not served): a ruler with one
// tick per value under a centre marker; dragging it sideways changes the value.
package com.kevalpatel2106.rulerpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RulerValuePicker extends View {
    private final float spacing;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int value, downValue;
    private float downX;
    private RulerValuePickerListener listener;

    public RulerValuePicker(Context context) { this(context, null); }

    public RulerValuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = 8 * context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void selectValue(int selectedValue) {
        // Only the lower bound 0 is kept here, while the library's ruler also keeps the value
        // within the maximum set with setMinMaxValue.
        value = Math.max(0, selectedValue);
        invalidate();
    }

    public int getCurrentValue() { return value; }

    public void setValuePickerListener(RulerValuePickerListener listener) { this.listener = listener; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downValue = value;
                return true;
            case MotionEvent.ACTION_MOVE:
                selectValue(downValue + Math.round((downX - event.getX()) / spacing));
                if (listener != null) listener.onIntermediateValueChange(value);
                return true;
            case MotionEvent.ACTION_UP:
                if (listener != null) listener.onValueChange(value);
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float mid = getWidth() / 2f, h = getHeight();
        int half = (int) (mid / spacing) + 1;
        for (int v = Math.max(0, value - half); v <= value + half; v++) {
            float x = mid + (v - value) * spacing;
            float len = v % 10 == 0 ? h / 2 : v % 5 == 0 ? h / 3 : h / 5;
            canvas.drawLine(x, 0, x, len, paint);
            if (v % 10 == 0) canvas.drawText(String.valueOf(v), x, h - 4, paint);
        }
        canvas.drawRect(mid - 2, 0, mid + 2, h * 0.6f, paint);
    }
}
