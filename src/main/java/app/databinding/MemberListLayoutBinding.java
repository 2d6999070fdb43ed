/*
 * Gives typed access to the member list screen: a search box, an on/off switch, a tab strip beside
 * a ViewPager2, a progress view and two button views. The protected constructor stores each once
 * in a final field. A concrete subclass calls it with views it has already found under the root.
 */
package app.databinding;

import android.view.View;
import android.widget.CompoundButton;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Members fragment with tabs.
 */
public abstract class MemberListLayoutBinding extends ViewDataBinding {
    public final View addMemberButton;
    public final View filterButton;
    public final CompoundButton onlineSwitch;
    public final View progressBar;
    public final SearchView searchView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    protected MemberListLayoutBinding(Object bindingComponent, View root, int localFieldCount, View addMemberButton, View filterButton, CompoundButton onlineSwitch, View progressBar, SearchView searchView, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.addMemberButton = addMemberButton;
        this.filterButton = filterButton;
        this.onlineSwitch = onlineSwitch;
        this.progressBar = progressBar;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
