// Stand-in for AHBottomNavigationItem (com.aurelhubert:ahbottomnavigation, not served): one item
// of the bottom bar, given as resource ids.
package com.aurelhubert.ahbottomnavigation;

public class AHBottomNavigationItem {
    private final int titleRes, drawableRes;

    public AHBottomNavigationItem(int titleRes, int drawableRes, int colorRes) {
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
    }

    public int getTitleRes() { return titleRes; }

    public int getDrawableRes() { return drawableRes; }
}
