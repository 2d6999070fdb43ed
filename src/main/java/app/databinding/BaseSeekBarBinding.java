/*
 * Holds the four views of a layout with an icon, a seek bar and two custom-font text views, so
 * callers reach them as public final fields instead of looking them up. A subclass passes in the
 * views it found, and the constructor stores each one unchanged after the superclass has recorded
 * the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import androidx.databinding.ViewDataBinding;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

/**
 * Bottom sheet to pick the number of sets (fragment_bottom_sheet_set_sets).
 */
public abstract class BaseSeekBarBinding extends ViewDataBinding {
    public final ImageView icon;
    public final SeekBar seekBar;
    public final CustomFontTextView titleText;
    public final CustomFontTextView valueText;

    protected BaseSeekBarBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, SeekBar seekBar, CustomFontTextView titleText, CustomFontTextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.seekBar = seekBar;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
