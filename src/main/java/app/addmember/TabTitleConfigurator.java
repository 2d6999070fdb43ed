/*
 * Names each tab from the fragment's tabTitles array by position as a TabLayoutMediator lays out
 * the tabs; a position past the array's end throws.
 */
package app.addmember;

import com.google.android.material.tabs.TabLayout;

public final class TabTitleConfigurator implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final MembersFragment fragment;

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(this.fragment.tabTitles[position]);
    }

    public TabTitleConfigurator(MembersFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
