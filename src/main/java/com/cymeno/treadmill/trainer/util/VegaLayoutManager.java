package com.cymeno.treadmill.trainer.util;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list whose top row, while it scrolls out, stays pinned at the top and shrinks and
 * fades under the rows moving up over it. itemFrames holds each row's place in scroll
 * coordinates, so VegaSnapHelper can snap a row to the top once a scroll ends.
 */
public class VegaLayoutManager extends RecyclerView.LayoutManager {
    public SparseArray<Rect> itemFrames = new SparseArray<>();
    public int scrollOffset;
    public int lastScrollDelta;
    public int layoutWidth;
    public int layoutHeight;
    public int totalHeight;
    // set when the user starts a scroll; the snap helper clears it after computing one snap
    public boolean snapPending;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            return;
        }
        layoutWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        layoutHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        itemFrames.clear();
        int top = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int height = getDecoratedMeasuredHeight(view);
            itemFrames.put(i, new Rect(0, top, layoutWidth, top + height));
            top += height;
            removeAndRecycleView(view, recycler);
        }
        // The last row may scroll up to the top, so it can be snapped like the others.
        Rect last = itemFrames.get(getItemCount() - 1);
        totalHeight = Math.max(top, last.top + layoutHeight);
        scrollOffset = Math.max(0, Math.min(scrollOffset, totalHeight - layoutHeight));
        fill(recycler);
    }

    public void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        for (int i = 0; i < getItemCount(); i++) {
            Rect frame = itemFrames.get(i);
            if (frame == null || frame.bottom <= scrollOffset || frame.top >= scrollOffset + layoutHeight) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int top = frame.top - scrollOffset;
            float scale = 1f;
            if (top < 0) {
                // The row leaving the top: pinned, and smaller the further it has gone.
                float gone = -top / (float) Math.max(1, frame.height());
                scale = 1f - 0.2f * gone;
                view.setAlpha(1f - gone);
                top = 0;
            } else {
                view.setAlpha(1f);
            }
            view.setScaleX(scale);
            view.setScaleY(scale);
            layoutDecoratedWithMargins(view, getPaddingLeft(), getPaddingTop() + top,
                    getPaddingLeft() + frame.width(), getPaddingTop() + top + frame.height());
        }
        removeAndRecycleScrapInt(recycler);
    }

    public void removeAndRecycleScrapInt(RecyclerView.Recycler recycler) {
        for (View view : recycler.getScrapList().toArray(new View[0])) {
            recycler.recycleView(view);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int delta = Math.max(-scrollOffset, Math.min(dy, totalHeight - layoutHeight - scrollOffset));
        scrollOffset += delta;
        lastScrollDelta = delta;
        fill(recycler);
        return delta;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            snapPending = true;
        }
    }
}
