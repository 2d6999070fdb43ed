package app.addmember;

import com.google.android.material.tabs.TabLayout;

/**
 * Titles each tab with tabTitles[position], so tabTitles needs at least one entry per tab.
 */
public final class TabTitleConfigurator implements g.r.a.d.a0.c_2.b {
    public final MembersFragment fragment;

    @Override
    public final void a(TabLayout.g_2 tab, int position) {
        tab.b(this.fragment.tabTitles[position]);
    }

    public TabTitleConfigurator(MembersFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
