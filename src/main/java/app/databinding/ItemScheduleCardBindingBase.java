/*
 * Declares the views of one personal leave history row: a status chip and labels for the apply
 * date, the reason, and the start and end date and time. A subclass passes in the found views, and
 * the constructor stores them in public final fields for callers to fill.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.chip.Chip;

/**
 * Personal leave history row (row_personal_leave_history).
 */
public abstract class ItemScheduleCardBindingBase extends ViewDataBinding {
    public final Chip cbStatus;
    public final CustomFontTextView tvApplyDate;
    public final CustomFontTextView tvReason;
    public final CustomFontTextView tvEndDate;
    public final CustomFontTextView tvEndTime;
    public final CustomFontTextView tvStartDate;
    public final CustomFontTextView tvStartTime;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from
     * it.
     */
    protected ItemScheduleCardBindingBase(Object bindingComponent, View root, int localFieldCount, Chip cbStatus, Guideline glTop, CustomFontTextView tvApplyDate, CustomFontTextView tvReason, CustomFontTextView tvEndDate, CustomFontTextView tvEndTime, CustomFontTextView tvStartDate, CustomFontTextView tvStartTime) {
        super(bindingComponent, root, localFieldCount);
        this.cbStatus = cbStatus;
        this.tvApplyDate = tvApplyDate;
        this.tvReason = tvReason;
        this.tvEndDate = tvEndDate;
        this.tvEndTime = tvEndTime;
        this.tvStartDate = tvStartDate;
        this.tvStartTime = tvStartTime;
    }
}
