/*
 * Links the bottom navigation to the main ViewPager by moving the pager to the position of the
 * tapped tab.
 */
package app.ui.callbacks;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.cymeno.treadmill.trainer.activity.MainActivity;

public class MainTabListener implements AHBottomNavigation.OnTabSelectedListener {
    private final MainActivity activity;

    public MainTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTabSelected(int position, boolean wasSelected) {
        // Reselecting the current tab leaves the pager alone; returning true accepts the selection
        // either way.
        if (!wasSelected)
            activity.viewPager.setCurrentItem(position);
        return true;
    }
}
