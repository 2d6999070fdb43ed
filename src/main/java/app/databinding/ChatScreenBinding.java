/*
 * Binds the chat screen, whose layout includes an action bar layout. mapBindings fills twelve
 * slots: includedLayouts places the included binding in slot 2, under the toolbar in slot 1, and
 * viewIdMap covers slots 3 to 11. The constructor registers the included binding as contained.
 * After that, invalidateAll, executeBindings and hasPendingBindings each act on it as well as on
 * this binding's own flag, so the two are marked, checked and run together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.github.rifqimfahmi.softkeyboard.widget.MenuEditText;
import com.google.android.material.appbar.AppBarLayout;

public class ChatScreenBinding extends ChatScreenBindingBase {

    /**
     * Describes the include: the view at index 1 holds actionbar_chat, and its binding is placed
     * in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public ChatScreenBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, includedLayouts, viewIdMap));
    }

    private ChatScreenBinding(DataBindingComponent component, View view, Object[] objArr) {
        // Local field count is 1. The twelve slots are cast in the base constructor's parameter
        // order, and slot 2 arrives as the included AbstractTitleBinding rather than as a view.
        super(component, view, 1, (AppBarLayout) objArr[3], (MenuEditText) objArr[5], (Guideline) objArr[11], (Guideline) objArr[9], (Guideline) objArr[10], (AbstractTitleBinding) objArr[2], (ImageView) objArr[4], (ImageView) objArr[7], (FrameLayout) objArr[6], (ConstraintLayout) objArr[0], (RecyclerView) objArr[8], (Toolbar) objArr[1]);
        dirtyFlags = -1;
        // Make this binding the container of the included action bar binding.
        if (actionbarChat != null) {
            setContainedBinding(actionbarChat);
        }
        layoutChatRoot.setTag(null);
        toolbar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the included binding's pending work right after this binding clears its own flag,
        // so one pass covers both.
        executeBindingsOn(actionbarChat);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen still reports pending while the included action bar has work left, even when
        // this binding's flag is 0.
        if (actionbarChat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks this binding dirty, then passes invalidateAll() on to the included binding before requestRebind().
            dirtyFlags = 2;
        }
        actionbarChat.invalidateAll();
        requestRebind();
    }

    static {
        // Twelve matches the slot count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(1, new String[]{"actionbar_chat"}, new int[]{2}, new int[]{R.layout.actionbar_chat});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.appbar, 3);
        viewIdMap.put(R.id.ivSent, 4);
        viewIdMap.put(R.id.etMessage, 5);
        viewIdMap.put(R.id.menuChatContainer, 6);
        viewIdMap.put(R.id.menu_chat, 7);
        viewIdMap.put(R.id.rvChat, 8);
        viewIdMap.put(R.id.glStart, 9);
        viewIdMap.put(R.id.glTop, 10);
        viewIdMap.put(R.id.glEnd, 11);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
