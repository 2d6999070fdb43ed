/*
 * Lets a ViewPager ignore swipes while setCurrentItem still changes pages. One flag, read on each
 * touch, gates both the intercept handler and the touch handler.
 */
package com.cymeno.treadmill.trainer.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be turned off, so pages change only through setCurrentItem.
 */
public class NoSwipePager extends ViewPager {
    private boolean pagingEnabled = true;

    public NoSwipePager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When paging is off, the && short-circuits, so ViewPager never sees the drag and the
        // event is reported as unhandled.
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false leaves touches to the page's child views instead of claiming them for a
        // swipe.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
