/*
 * Supplies the pages of a ViewPager2 tab screen: a gym members page at position 0 and an online
 * members page at position 1, or, when mode is 2, the online members page alone.
 */
package app.addmember;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class TabPagerAdapter extends FragmentStateAdapter {

    public int mode;

    public TabPagerAdapter( final FragmentManager fm, final Lifecycle lifecycle, int mode) {
        super(fm, lifecycle);
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        // Example: mode 2 gives one page, while mode 0, 1 or any other value gives two.
        if(mode == 2) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public Fragment createFragment(int position) {
        // Mode 2's single page is the online members list, as its tab title says.
        if (mode != 2 && position == 0) {
            return new GymMemberFragment();
        }
        return new OnlineMemberFragment();
    }


}
