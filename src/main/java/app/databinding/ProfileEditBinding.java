/*
 * Concrete binding for a profile edit form inside a scroll view. It covers name, email, phone,
 * salary and description fields with their input layouts, a gender radio group, date-of-birth,
 * height and weight rows with ruler pickers, a done button, a progress bar, guidelines and a loop
 * view. The static id table drives mapBindings into a 32-slot array. The private constructor casts
 * each slot and passes it to the superclass in that class's parameter order. With no variables or
 * observed fields, the remaining methods only manage a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bruce.pickerview.LoopView;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.custom.CustomEditTextView;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;

public class ProfileEditBinding extends BaseSettingsBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final ScrollView scrollView;
    
    static {
        (viewsWithIds = new SparseIntArray()).put(R.id.layout, 2);
        // Ids fill slots 2 to 31. Slots 0 and 1 hold the root scroll view and the toolbar, which
        // mapBindings reaches through their binding tags.
        ProfileEditBinding.viewsWithIds.put(R.id.appbar, 3);
        ProfileEditBinding.viewsWithIds.put(R.id.tlName, 4);
        ProfileEditBinding.viewsWithIds.put(R.id.etName, 5);
        ProfileEditBinding.viewsWithIds.put(R.id.tlEmail, 6);
        ProfileEditBinding.viewsWithIds.put(R.id.etEmail, 7);
        ProfileEditBinding.viewsWithIds.put(R.id.tlPhoneNo, 8);
        ProfileEditBinding.viewsWithIds.put(R.id.etPhoneNo, 9);
        ProfileEditBinding.viewsWithIds.put(R.id.tlMonthlySalary, 10);
        ProfileEditBinding.viewsWithIds.put(R.id.etMonthlySalary, 11);
        ProfileEditBinding.viewsWithIds.put(R.id.tlDiscription, 12);
        ProfileEditBinding.viewsWithIds.put(R.id.etDiscription, 13);
        ProfileEditBinding.viewsWithIds.put(R.id.swGender, 14);
        ProfileEditBinding.viewsWithIds.put(R.id.radioMale, 15);
        ProfileEditBinding.viewsWithIds.put(R.id.radioFemale, 16);
        ProfileEditBinding.viewsWithIds.put(R.id.dateOfBirth, 17);
        ProfileEditBinding.viewsWithIds.put(R.id.tvDateOfBirth, 18);
        ProfileEditBinding.viewsWithIds.put(R.id.height, 19);
        ProfileEditBinding.viewsWithIds.put(R.id.tvHeight, 20);
        ProfileEditBinding.viewsWithIds.put(R.id.heightRulerPicker, 21);
        ProfileEditBinding.viewsWithIds.put(R.id.weight, 22);
        ProfileEditBinding.viewsWithIds.put(R.id.tvWeight, 23);
        ProfileEditBinding.viewsWithIds.put(R.id.weightRulerPicker, 24);
        ProfileEditBinding.viewsWithIds.put(R.id.btnDone, 25);
        ProfileEditBinding.viewsWithIds.put(R.id.tvDone, 26);
        ProfileEditBinding.viewsWithIds.put(R.id.progressBar, 27);
        ProfileEditBinding.viewsWithIds.put(R.id.glStart, 28);
        ProfileEditBinding.viewsWithIds.put(R.id.glTop, 29);
        ProfileEditBinding.viewsWithIds.put(R.id.glEnd, 30);
        ProfileEditBinding.viewsWithIds.put(R.id.loop_view, 31);
    }
    
    public ProfileEditBinding(final DataBindingComponent dataBindingComponent, final View root) {
        // includes is null because the layout has no include tags; 32 is one more than the highest
        // slot, 31.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 32, null, ProfileEditBinding.viewsWithIds));
    }

    private ProfileEditBinding(final DataBindingComponent dataBindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the superclass's order, not slot order. For example, R.id.btnDone maps
        // to slot 25, which is cast to FrameLayout and passed second, while slot 2 (R.id.layout)
        // is passed as a plain View. A wrong index here would throw ClassCastException or wire up
        // the wrong view.
        super(dataBindingComponent, root, 0, (AppBarLayout)bindings[3], (FrameLayout)bindings[25], (CustomFontTextView)bindings[17], (CustomEditTextView)bindings[13], (CustomEditTextView)bindings[7], (CustomEditTextView)bindings[11], (CustomEditTextView)bindings[5], (CustomEditTextView)bindings[9], (Guideline)bindings[30], (Guideline)bindings[28], (Guideline)bindings[29], (CustomFontTextView)bindings[19], (RulerValuePicker)bindings[21], (View)bindings[2], (LoopView)bindings[31], (ProgressBar)bindings[27], (RadioButton)bindings[16], (RadioButton)bindings[15], (RadioGroup)bindings[14], (TextInputLayout)bindings[12], (TextInputLayout)bindings[6], (TextInputLayout)bindings[10], (TextInputLayout)bindings[4], (TextInputLayout)bindings[8], (Toolbar)bindings[1], (CustomFontTextView)bindings[18], (CustomFontTextView)bindings[26], (CustomFontTextView)bindings[20], (CustomFontTextView)bindings[23], (CustomFontTextView)bindings[22], (RulerValuePicker)bindings[24]);
        // All bits set keeps the binding pending until invalidateAll below sets the single bit.
        this.dirtyFlags = -1L;
        (this.scrollView = (ScrollView)bindings[0]).setTag(null);
        // Like the root scroll view on the line above, the toolbar had a binding tag that
        // mapBindings used; both tags are cleared once mapping is done.
        this.toolbar.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole pass.
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock its writers use, so a concurrent invalidateAll
            // is not missed.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit this binding uses; requestRebind then schedules a pass that
            // clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every variable id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
