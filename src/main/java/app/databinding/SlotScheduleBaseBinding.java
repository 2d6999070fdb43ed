/*
 * Abstract base for the slot schedule form: start and end time inputs, a slot-length seek bar,
 * weekday toggles and guidelines. Its constructor fixes the parameter order that
 * SlotScheduleBinding must follow. It forwards only the component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomEditTextView;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;
import com.nex3z.togglebuttongroup.button.CircularToggle;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;

public abstract class SlotScheduleBaseBinding extends ViewDataBinding {
  /**
   * Several parameters share a type: seven CircularToggle, three CustomFontTextView, three
   * Guideline and two TextInputLayout. So a swapped argument compiles silently; match each one by
   * name.
   */
  public SlotScheduleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditTextView etEndTime, CustomEditTextView etStartTime, CircularToggle fri,
      Guideline glEnd, Guideline glStart, Guideline glTop, CircularToggle mon, CircularToggle sat,
      IndicatorSeekBar seekBar, IndicatorStayLayout seekBarIndicator, CircularToggle sun,
      MultiSelectToggleGroup tbGroupWeekdays, CircularToggle thu, TextInputLayout tlEndTime,
      TextInputLayout tlStartTime, CircularToggle tue, CustomFontTextView tvPerSlotTime,
      CustomFontTextView tvRepeatWorkout, CustomFontTextView tvSlotAvailable, CircularToggle wed) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
