/*
 * Gives typed access to the PT slot dialog: seven day toggles in a multi-select weekday group,
 * start and end time fields, a duration seek bar and a save button. A concrete subclass finds the
 * views and calls the protected constructor. That constructor passes the root and binding
 * component to ViewDataBinding and stores each kept view once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import com.cymeno.treadmill.trainer.custom.CustomEditTextView;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;
import com.nex3z.togglebuttongroup.button.CircularToggle;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;

/**
 * Dialog to add PT slots: days, start and end time, slot length (dialog_add_pt_slot).
 */
public abstract class PtSlotBinding extends ViewDataBinding {
    public final Button btnSave;
    public final CustomEditTextView tvEndTime;
    public final CustomEditTextView tvStartTime;
    public final CircularToggle dayFriday;
    public final CircularToggle dayMonday;
    public final CircularToggle daySaturday;
    public final IndicatorSeekBar durationSeekBar;
    public final CircularToggle daySunday;
    public final CircularToggle dayThursday;
    public final CircularToggle dayTuesday;
    public final CircularToggle dayWednesday;
    public final MultiSelectToggleGroup tbGroupWeekdays;

    /**
     * Takes 21 views but stores only 12. The three guidelines, the seek bar's IndicatorStayLayout,
     * both time TextInputLayouts and the text views tvPerSlotTime, tvRepeatWorkout and
     * tvSlotAvailable are accepted and not kept, so callers cannot reach them through a field.
     * Arguments are positional, so they must come in exactly this order; swapping two of the same
     * type, such as two CircularToggle days, still compiles.
     */
    protected PtSlotBinding(Object bindingComponent, View root, int localFieldCount, Button btnSave, CustomEditTextView tvEndTime, CustomEditTextView tvStartTime, CircularToggle dayFriday, Guideline glEnd, Guideline glStart, Guideline glTop, CircularToggle dayMonday, CircularToggle daySaturday, IndicatorSeekBar durationSeekBar, IndicatorStayLayout seekBarIndicator, CircularToggle daySunday, MultiSelectToggleGroup tbGroupWeekdays, CircularToggle dayThursday, TextInputLayout tlEndTime, TextInputLayout tlStartTime, CircularToggle dayTuesday, CustomFontTextView tvPerSlotTime, CustomFontTextView tvRepeatWorkout, CustomFontTextView tvSlotAvailable, CircularToggle dayWednesday) {
        super(bindingComponent, root, localFieldCount);
        this.btnSave = btnSave;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.dayFriday = dayFriday;
        this.dayMonday = dayMonday;
        this.daySaturday = daySaturday;
        this.durationSeekBar = durationSeekBar;
        this.daySunday = daySunday;
        this.dayThursday = dayThursday;
        this.dayTuesday = dayTuesday;
        this.dayWednesday = dayWednesday;
        this.tbGroupWeekdays = tbGroupWeekdays;
    }
}
