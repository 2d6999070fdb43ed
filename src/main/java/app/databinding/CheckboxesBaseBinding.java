/*
 * Abstract binding for a check-box layout that keeps eight check boxes and a confirm and a cancel
 * MaterialButton as public final fields, so subclasses and callers can reach them without looking
 * them up.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class CheckboxesBaseBinding extends ViewDataBinding {
    public final CheckBox checkBox1;
    public final CheckBox checkBox2;
    public final MaterialButton confirmButton;
    public final MaterialButton cancelButton;
    public final CheckBox checkBox3;
    public final CheckBox checkBox4;
    public final CheckBox checkBox5;
    public final CheckBox checkBox6;
    public final CheckBox checkBox7;
    public final CheckBox checkBox8;
    
    /**
     * The fifth view parameter, named checkBox, is accepted but not stored, so the argument after
     * it becomes checkBox3. Callers must pass the boxes in exactly this positional order.
     */
    public CheckboxesBaseBinding(final Object o, final View view, final int n, final CheckBox checkBox1, final CheckBox checkBox2, final MaterialButton confirmButton, final MaterialButton cancelButton, final CheckBox checkBox, final CheckBox checkBox3, final CheckBox checkBox4, final CheckBox checkBox5, final CheckBox checkBox6, final CheckBox checkBox7, final CheckBox checkBox8) {
        super(o, view, n);
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.checkBox5 = checkBox5;
        this.checkBox6 = checkBox6;
        this.checkBox7 = checkBox7;
        this.checkBox8 = checkBox8;
    }
}
