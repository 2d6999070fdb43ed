// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served):
// a chart that draws each data set as a line through its entries, scaled to fit the view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Scales all entries to fit the box and draws only each set's line and optional fill. Unlike
 * MPAndroidChart, whose LineChart also draws axes, grid lines, a legend, circles and value labels
 * by default, this stub never draws those.
 */
public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();

    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    /** The app switches off the axes, legend, circles and values of its line charts, so only the lines (and fills) are drawn. */
    @Override
    protected void drawData(Canvas canvas, float left, float top, float right, float bottom) {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.dataSets) {
            for (Entry e : set.entries) {
                minX = Math.min(minX, e.getX()); maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY()); maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) return;
        float spanX = maxX > minX ? maxX - minX : 1, spanY = maxY > minY ? maxY - minY : 1;
        for (LineDataSet set : data.dataSets) {
            int shown = (int) Math.ceil(set.entries.size() * phaseX);
            if (shown == 0) continue;
            Path line = new Path();
            float[] xs = new float[shown];
            for (int i = 0; i < shown; i++) {
                Entry e = set.entries.get(i);
                xs[i] = left + (e.getX() - minX) / spanX * (right - left);
                float y = bottom - (e.getY() - minY) / spanY * (bottom - top);
                if (i == 0) line.moveTo(xs[i], y); else line.lineTo(xs[i], y);
            }
            if (set.drawFilled) {
                Path fill = new Path(line);
                fill.lineTo(xs[shown - 1], bottom);
                fill.lineTo(xs[0], bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.fillColor);
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(dp(set.lineWidth));
            canvas.drawPath(line, paint);
        }
    }
}
