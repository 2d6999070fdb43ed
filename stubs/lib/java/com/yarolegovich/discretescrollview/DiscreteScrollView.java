// Stand-in for DiscreteScrollView (com.yarolegovich:discrete-scrollview, not served):
// a RecyclerView that scrolls one item at a time, stops with an item centred and tells its
// listeners which item that is.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }

    private final List<OnItemChangedListener> listeners = new ArrayList<>();
    private DiscreteScrollItemTransformer transformer;
    private int current = NO_POSITION;

    public DiscreteScrollView(Context context) { this(context, null); }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Nothing here stops a later setLayoutManager call, while the library's DiscreteScrollView
        // rejects it and keeps its own layout manager.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) { transformItems(); }

            @Override
            public void onScrollStateChanged(RecyclerView view, int state) {
                if (state == SCROLL_STATE_IDLE) updateCurrent();
            }
        });
    }

    public void setOrientation(DSVOrientation orientation) {
        ((LinearLayoutManager) getLayoutManager()).setOrientation(
                orientation == DSVOrientation.HORIZONTAL ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL);
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.transformer = transformer;
        transformItems();
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> listener) { listeners.add(listener); }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        transformItems();
        if (getScrollState() == SCROLL_STATE_IDLE) post(this::updateCurrent);
    }

    private boolean horizontal() { return ((LinearLayoutManager) getLayoutManager()).getOrientation() == LinearLayoutManager.HORIZONTAL; }

    /** Signed distance of the child's centre from this view's centre, in child sizes. */
    private float offset(View child) {
        float size = horizontal() ? child.getWidth() : child.getHeight();
        float centre = horizontal() ? (child.getLeft() + child.getRight()) / 2f : (child.getTop() + child.getBottom()) / 2f;
        float mid = horizontal() ? getWidth() / 2f : getHeight() / 2f;
        return size == 0 ? 0 : (centre - mid) / size;
    }

    private void transformItems() {
        if (transformer == null) return;
        for (int i = 0; i < getChildCount(); i++) transformer.transformItem(getChildAt(i), offset(getChildAt(i)));
    }

    @SuppressWarnings("unchecked")
    private void updateCurrent() {
        View closest = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (closest == null || Math.abs(offset(child)) < Math.abs(offset(closest))) closest = child;
        }
        int position = closest == null ? NO_POSITION : getChildAdapterPosition(closest);
        if (position == current || position == NO_POSITION) return;
        current = position;
        ViewHolder holder = getChildViewHolder(closest);
        for (OnItemChangedListener listener : new ArrayList<>(listeners)) listener.onCurrentItemChanged(holder, position);
    }
}
