// Stand-in for SpringDotsIndicator (com.tbuonomo:dotsindicator, not served): one dot per page of
// the attached ViewPager2, the current page's dot filled.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class SpringDotsIndicator extends View {
    private ViewPager2 pager;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpringDotsIndicator(Context context) { this(context, null); }

    public SpringDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager2(ViewPager2 viewPager2) {
        pager = viewPager2;
        // The dots are redrawn only once a page is selected, while the library slides its filled
        // dot along as the pager scrolls.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) { invalidate(); }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pager == null || pager.getAdapter() == null) return;
        int count = pager.getAdapter().getItemCount();
        float r = getHeight() / 4f, step = r * 4, x = (getWidth() - step * (count - 1)) / 2;
        for (int i = 0; i < count; i++) {
            paint.setStyle(i == pager.getCurrentItem() ? Paint.Style.FILL : Paint.Style.STROKE);
            // The colour is fixed and the constructor ignores attrs, while the library reads the
            // dot colour, size and spacing from XML attributes.
            paint.setColor(0xFF444444);
            canvas.drawCircle(x + i * step, getHeight() / 2f, r, paint);
        }
    }
}
