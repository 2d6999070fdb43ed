// Stand-in for LoopView (com.brucetoo.pickview, not served): a wheel of text items, the middle
// row selected; dragging it up or down moves the selection, lifting the finger reports it.
package com.bruce.pickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {
    private static final int VISIBLE_ROWS = 7;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private int selected, downSelected;
    private boolean canLoop = true;
    private float downY;
    private LoopScrollListener listener;

    public LoopView(Context context) { this(context, null); }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16);
    }

    public void setInitPosition(int position) { selected = position; invalidate(); }

    public void setCanLoop(boolean canLoop) { this.canLoop = canLoop; }

    public void setLoopListener(LoopScrollListener listener) { this.listener = listener; }

    /** size is in sp. */
    public void setTextSize(float size) {
        paint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
        requestLayout();
    }

    public void setDataList(List<String> list) {
        items = new ArrayList<>(list);
        selected = index(selected);
        invalidate();
    }

    public int getSelectedItem() { return selected; }

    private float rowHeight() { return paint.getTextSize() * 2; }

    private int index(int i) {
        int n = items.size();
        if (n == 0) return 0;
        return canLoop ? ((i % n) + n) % n : Math.max(0, Math.min(n - 1, i));
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                resolveSize((int) (rowHeight() * VISIBLE_ROWS), heightSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downSelected = selected;
                return true;
            case MotionEvent.ACTION_MOVE:
                // The selection moves one item per row height dragged and stops where the finger
                // lifts, with no fling, unlike the library's wheel, which keeps turning after a
                // fling.
                selected = index(downSelected + Math.round((downY - event.getY()) / rowHeight()));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (listener != null) listener.onItemSelect(selected);
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float mid = getHeight() / 2f, row = rowHeight();
        for (int r = -VISIBLE_ROWS / 2; r <= VISIBLE_ROWS / 2; r++) {
            int i = selected + r;
            if (items.isEmpty() || (!canLoop && (i < 0 || i >= items.size()))) continue;
            paint.setColor(r == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(items.get(index(i)), getWidth() / 2f, mid + r * row - (paint.ascent() + paint.descent()) / 2, paint);
        }
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, mid - row / 2, getWidth(), mid - row / 2, paint);
        canvas.drawLine(0, mid + row / 2, getWidth(), mid + row / 2, paint);
    }
}
