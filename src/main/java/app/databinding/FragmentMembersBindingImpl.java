/*
 * Binds the fragment_members layout to the seven view fields of MemberListLayoutBinding, among
 * them a search view, a tab layout and a view pager. Construction maps the view tree once, casts
 * each slot into its field, stores the binding on the root and schedules a rebind. Because no
 * variables or observed fields exist, executeBindings only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.cymeno.treadmill.trainer.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds fragment_members; views are found by their ids.
 */
public class FragmentMembersBindingImpl extends MemberListLayoutBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addMemberButton, 1);
        sViewsWithIds.put(R.id.filterButton, 2);
        sViewsWithIds.put(R.id.onlineSwitch, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.searchView, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }
    private long mDirtyFlags = -1L;

    public FragmentMembersBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The root takes slot 0 and the seven mapped views take slots 1 to 7, giving 8 in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentMembersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // onlineSwitch is cast to CompoundButton, so the layout may place any subclass of it at
        // that id.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (CompoundButton) bindings[3]
            , (View) bindings[4]
            , (SearchView) bindings[5]
            , (TabLayout) bindings[6]
            , (ViewPager2) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
