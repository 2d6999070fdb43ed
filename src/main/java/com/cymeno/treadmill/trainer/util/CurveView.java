package com.cymeno.treadmill.trainer.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cymeno.treadmill.trainer.R;

/**
 * The dashboard's header banner: filled with the primary colour, its bottom edge bowed downward
 * in one curve.
 */
public class CurveView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();

    public CurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // The straight part ends at three quarters of the height; the curve dips to the bottom in
        // the middle.
        float edge = height * 0.75f;
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(width, 0);
        path.lineTo(width, edge);
        path.quadTo(width / 2f, height + (height - edge), 0, edge);
        path.close();
        canvas.drawPath(path, paint);
    }
}
