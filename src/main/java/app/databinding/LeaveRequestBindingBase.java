/*
 * Declares the views of the personal leave request form: date and time inputs for the start and
 * end, a reason input, a submit button and the toolbar. A subclass passes in the views found in
 * the layout, and the constructor stores eight of them as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import com.cymeno.treadmill.trainer.custom.CustomEditTextView;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Personal leave request form (activity_personal_leave).
 */
public abstract class LeaveRequestBindingBase extends ViewDataBinding {
    public final Button btnSubmit;
    public final CustomEditTextView tvStartDate;
    public final CustomEditTextView tvEndDate;
    public final CustomEditTextView etReason;
    public final CustomEditTextView tvEndTime;
    public final CustomEditTextView tvStartTime;
    /**
     * Typed as a separate binding class, so the toolbar layout's own views are reached through
     * this field.
     */
    public final ActionbarPersonalLeavesBinding toolbarLayout;
    public final Toolbar toolbar;

    /**
     * Arguments must come in exactly this order, since several neighbours share a type; swapping
     * tvStartDate and tvEndDate, for example, would still compile but store the wrong view.
     */
    protected LeaveRequestBindingBase(Object bindingComponent, View root, int localFieldCount, AppBarLayout appbar, Button btnSubmit, CustomEditTextView tvStartDate, CustomEditTextView tvEndDate, CustomEditTextView etReason, CustomEditTextView tvEndTime, CustomEditTextView tvStartTime, Guideline glEnd, Guideline glStart, Guideline glTop, ActionbarPersonalLeavesBinding toolbarLayout, TextInputLayout tlDatePicker, TextInputLayout tlDatePickerTo, TextInputLayout tlDiscription, TextInputLayout tlStartTime, TextInputLayout tlStartTimeTo, Toolbar toolbar, CustomFontTextView tvFrom, CustomFontTextView tvTo) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.tvStartDate = tvStartDate;
        this.tvEndDate = tvEndDate;
        this.etReason = etReason;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.toolbarLayout = toolbarLayout;
        this.toolbar = toolbar;
    }
}
