/*
 * Fast-scroll handle for a RecyclerView. The view inflates its own handle and bubble, and listens
 * to the list's scrolling to keep the handle in step. On a drag, it maps the touch height to an
 * adapter position. The handle and bubble stay null, and each method skips them, until setViewIds
 * runs. While the handle is selected, the scroll listener stops moving it, so a drag and the
 * list's own scrolling do not fight over its position.
 */
package com.cymeno.treadmill.trainer.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A handle beside a member list: dragging it scrolls the list, and a bubble shows the section
 * title (the first letter of the name) of the row under the handle.
 */
public class RecyclerViewFastScroller extends LinearLayout {

    /**
     * Implemented by adapters whose rows have a section title for the bubble.
     */
    public interface SectionTitleProvider {
        String getSectionTitle(int position);
    }

    public TextView bubble;
    public View handle;
    public RecyclerView recyclerView;
    /**
     * This view's height in pixels, from onSizeChanged. It is 0 before the first layout, which
     * pins the handle at 0 and maps any drag to the first row.
     */
    public int height;

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (handle == null || handle.isSelected()) {
                return;
            }
            int offset = recyclerView.computeVerticalScrollOffset();
            // Scrollable distance: the total content height minus the visible part.
            int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
            // For example, offset 500 of a range of 2000 on an 800 px tall scroller centres the
            // handle at 200. Content that fits the screen gives a range of 0, and the handle stays
            // at the top.
            setHandlePosition(range <= 0 ? 0f : height * offset / (float) range);
        }
    };

    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Lets children draw outside their own bounds.
        setClipChildren(false);
    }

    /**
     * Inflates the scroller's layout into this view and takes its bubble and handle.
     */
    public void setViewIds(int layoutResId, int bubbleResId, int handleResId) {
        // attachToRoot is true, so the layout's views are added under this LinearLayout and the
        // findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(layoutResId, this, true);
        bubble = findViewById(bubbleResId);
        if (bubble != null) {
            // Hidden until a drag sets its text.
            bubble.setVisibility(INVISIBLE);
        }
        handle = findViewById(handleResId);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        // Detaches the listener from a previously set list, so that list no longer moves the
        // handle.
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Touches left of the handle, less its left padding, are not consumed, so they are
                // left for other views.
                if (handle == null || event.getX() < handle.getX() - handle.getPaddingLeft()) {
                    return false;
                }
                // Selected marks a drag in progress, which the scroll listener checks before
                // moving the handle.
                handle.setSelected(true);
                // fall through: the down event also moves the list
            case MotionEvent.ACTION_MOVE:
                // The handle follows the finger, and the list jumps to the matching row.
                setHandlePosition(event.getY());
                setRecyclerViewPosition(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            // CANCEL ends a drag just like UP, so the handle is not left selected.
            case MotionEvent.ACTION_CANCEL:
                if (handle != null) {
                    handle.setSelected(false);
                }
                if (bubble != null) {
                    bubble.setVisibility(INVISIBLE);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    public void setRecyclerViewPosition(float y) {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return;
        }
        int itemCount = recyclerView.getAdapter().getItemCount();
        if (itemCount == 0) {
            return;
        }
        // Clamps y to the range 0 to 1 of the height. For example, y 300 of 800 gives 0.375, which
        // with 40 items is row 15. A zero height picks row 0 instead of dividing by zero.
        float proportion = height == 0 ? 0f : Math.max(0f, Math.min(1f, y / height));
        // The min keeps a touch at the very bottom (proportion 1) on the last row, 39 rather than
        // 40.
        int position = Math.min(itemCount - 1, (int) (proportion * itemCount));
        recyclerView.scrollToPosition(position);
        // Only adapters implementing SectionTitleProvider get a bubble; others scroll without one.
        if (bubble != null && recyclerView.getAdapter() instanceof SectionTitleProvider) {
            bubble.setText(((SectionTitleProvider) recyclerView.getAdapter()).getSectionTitle(position));
            bubble.setVisibility(VISIBLE);
        }
    }

    public void setHandlePosition(float y) {
        if (handle == null) {
            return;
        }
        int handleHeight = handle.getHeight();
        // Centres the handle on y, clamped to 0 through height minus handleHeight. For example,
        // height 800, handle 60 and y 790 gives 740.
        handle.setY(Math.max(0, Math.min(height - handleHeight, (int) (y - handleHeight / 2f))));
        if (bubble != null) {
            int bubbleHeight = bubble.getHeight();
            // Puts the bubble's bottom edge at y, above the finger, clamped the same way.
            bubble.setY(Math.max(0, Math.min(height - bubbleHeight, (int) (y - bubbleHeight))));
        }
    }
}
