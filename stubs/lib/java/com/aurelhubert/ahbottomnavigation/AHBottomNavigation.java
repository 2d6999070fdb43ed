// Stand-in for AHBottomNavigation (com.aurelhubert:ahbottomnavigation, not served): a bottom bar
// of items (icon over title); tapping one selects it and tells the tab-selected listener.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends LinearLayout {

    public enum TitleState { SHOW_WHEN_ACTIVE, ALWAYS_SHOW, ALWAYS_HIDE }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    private int accentColor = 0xFF000000, inactiveColor = 0xFF888888;
    private int currentItem = -1;
    private OnTabSelectedListener listener;

    public AHBottomNavigation(Context context) { this(context, null); }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItem(AHBottomNavigationItem item) {
        final int position = items.size();
        items.add(item);
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> setCurrentItem(position));
        addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        refresh();
    }

    public void setTitleState(TitleState state) { titleState = state; refresh(); }

    public void setAccentColor(int color) { accentColor = color; refresh(); }

    public void setInactiveColor(int color) { inactiveColor = color; refresh(); }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) { this.listener = listener; }

    /** Selects the item at position and calls the listener, as a tap on it does. */
    public void setCurrentItem(int position) {
        if (position < 0 || position >= items.size()) return;
        boolean wasSelected = position == currentItem;
        currentItem = position;
        refresh();
        // The listener's answer is ignored and the item is already selected when the listener is
        // called; the library calls the listener first and keeps the old selection when it returns
        // false.
        if (listener != null) listener.onTabSelected(position, wasSelected);
    }

    private void refresh() {
        for (int i = 0; i < items.size(); i++) {
            AHBottomNavigationItem item = items.get(i);
            TextView view = (TextView) getChildAt(i);
            int color = i == currentItem ? accentColor : inactiveColor;
            boolean showTitle = titleState == TitleState.ALWAYS_SHOW
                    || (titleState == TitleState.SHOW_WHEN_ACTIVE && i == currentItem);
            view.setText(showTitle ? getContext().getString(item.getTitleRes()) : "");
            view.setTextColor(color);
            Drawable icon = getContext().getDrawable(item.getDrawableRes());
            if (icon != null) {
                icon = icon.mutate();
                icon.setTint(color);
            }
            view.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
            view.setSelected(i == currentItem);
        }
    }
}
