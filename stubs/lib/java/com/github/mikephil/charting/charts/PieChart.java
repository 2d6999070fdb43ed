// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served):
// a chart that draws each entry as a slice sized by its share of the total, around a hole with
// the centre text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/**
 * Draws the slices clockwise from the top with one-decimal values, the legend and the hole. Unlike
 * MPAndroidChart, setUsePercentValues and setDrawEntryLabels are ignored here, so values are never
 * shown as percentages and entry labels are never drawn on the slices.
 */
public class PieChart extends Chart<PieData> {
    private float holeRadius = 50f, transparentCircleRadius = 55f;
    private int holeColor = 0xFFFFFFFF;
    private String centerText = "";

    public PieChart(Context context) { super(context); }

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    /** The app shows plain values, and its slice names only in the legend. */
    public void setUsePercentValues(boolean enabled) {}

    /** radius in percent of the pie's radius. */
    public void setTransparentCircleRadius(float radius) { transparentCircleRadius = radius; }

    public void setHoleColor(int color) { holeColor = color; }

    public void setCenterText(CharSequence text) { centerText = text == null ? "" : text.toString(); }

    public void setDrawEntryLabels(boolean enabled) {}

    @Override
    protected void drawData(Canvas canvas, float left, float top, float right, float bottom) {
        PieDataSet set = data.dataSet;
        int n = set.entries.size();
        int[] colors = new int[n];
        String[] labels = new String[n];
        float total = 0;
        for (int i = 0; i < n; i++) {
            colors[i] = set.getColor(i);
            labels[i] = set.entries.get(i).getLabel();
            total += set.entries.get(i).getValue();
        }
        bottom -= drawLegend(canvas, left, bottom, colors, labels);
        float radius = Math.min(right - left, bottom - top) / 2 - dp(set.selectionShift), cx = (left + right) / 2, cy = (top + bottom) / 2;
        if (radius <= 0 || total <= 0) return;
        RectF box = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float angle = 270, gap = (float) Math.toDegrees(dp(set.sliceSpace) / radius);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < n; i++) {
            PieEntry entry = set.entries.get(i);
            float sweep = entry.getValue() / total * 360 * phaseY;
            paint.setColor(colors[i]);
            canvas.drawArc(box, angle + gap / 2, Math.max(0, sweep - gap), true, paint);
            double mid = Math.toRadians(angle + sweep / 2);
            float lx = cx + (float) Math.cos(mid) * radius * 0.75f, ly = cy + (float) Math.sin(mid) * radius * 0.75f;
            paint.setTextSize(dp(data.valueTextSize));
            paint.setColor(data.valueTextColor);
            canvas.drawText(String.format("%.1f", entry.getValue()), lx, ly, paint);
            angle += sweep;
        }
        paint.setColor(holeColor);
        paint.setAlpha(100);
        canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100, paint);
        paint.setAlpha(255);
        canvas.drawCircle(cx, cy, radius * holeRadius / 100, paint);
        paint.setColor(0xFF000000);
        paint.setTextSize(dp(12));
        canvas.drawText(centerText, cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
