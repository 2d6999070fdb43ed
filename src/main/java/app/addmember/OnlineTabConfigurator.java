/*
 * Tab configuration strategy that MembersFragment attaches when the trainer's gym id equals its
 * GYM_MEMBER_MODE. It does not use the position, so the pager's tabs all carry the second entry of
 * the fragment's tabTitles.
 */
package app.addmember;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class OnlineTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final MembersFragment fragment;

    public OnlineTabConfigurator(MembersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Every tab gets the online members title
        tab.setText(fragment.tabTitles[1]);
    }
}
