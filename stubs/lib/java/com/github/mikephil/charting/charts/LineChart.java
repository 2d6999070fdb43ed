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

public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();

    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    @Override
    protected void drawData(Canvas canvas, float left, float top, float right, float bottom) {
        bottom -= drawLegend(canvas, left, bottom, colors(), labels());
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.dataSets) {
            for (Entry e : set.entries) {
                minX = Math.min(minX, e.getX()); maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY()); maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) return;
        float spanX = maxX > minX ? maxX - minX : 1, spanY = maxY > minY ? maxY - minY : 1;
        paint.setStrokeWidth(dp(1));
        paint.setColor(0xFFDDDDDD);
        for (int i = 0; i <= 4; i++) { // grid lines at five steps of each axis
            float gy = bottom - (bottom - top) * i / 4, gx = left + (right - left) * i / 4;
            if ((axisLeft.isEnabled() && axisLeft.drawGridLines) || (axisRight.isEnabled() && axisRight.drawGridLines)) canvas.drawLine(left, gy, right, gy, paint);
            if (xAxis.isEnabled() && xAxis.drawGridLines) canvas.drawLine(gx, top, gx, bottom, paint);
        }
        paint.setColor(0xFF000000);
        if (axisLeft.isEnabled() && axisLeft.drawAxisLine) canvas.drawLine(left, top, left, bottom, paint);
        if (axisRight.isEnabled() && axisRight.drawAxisLine) canvas.drawLine(right, top, right, bottom, paint);
        if (xAxis.isEnabled() && xAxis.drawAxisLine) { float y = xAxis.position == XAxis.XAxisPosition.TOP ? top : bottom; canvas.drawLine(left, y, right, y, paint); }
        for (LineDataSet set : data.dataSets) {
            int shown = (int) Math.ceil(set.entries.size() * phaseX);
            if (shown == 0) continue;
            Path line = new Path();
            float[] xs = new float[shown], ys = new float[shown];
            for (int i = 0; i < shown; i++) {
                Entry e = set.entries.get(i);
                xs[i] = left + (e.getX() - minX) / spanX * (right - left);
                ys[i] = bottom - (e.getY() - minY) / spanY * (bottom - top);
                if (i == 0) line.moveTo(xs[i], ys[i]); else line.lineTo(xs[i], ys[i]);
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
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < shown; i++) {
                if (set.drawCircles) canvas.drawCircle(xs[i], ys[i], dp(4), paint);
                if (set.drawValues) canvas.drawText(label(set.entries.get(i).getY()), xs[i], ys[i] - dp(6), paint);
            }
        }
    }

    private static String label(float v) { return v == Math.round(v) ? String.valueOf(Math.round(v)) : String.format("%.1f", v); }

    private int[] colors() {
        int[] colors = new int[data.dataSets.size()];
        for (int i = 0; i < colors.length; i++) colors[i] = data.dataSets.get(i).getColor(0);
        return colors;
    }

    private String[] labels() {
        String[] labels = new String[data.dataSets.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = data.dataSets.get(i).label;
        return labels;
    }
}
