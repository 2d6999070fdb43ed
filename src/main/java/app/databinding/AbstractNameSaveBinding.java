/*
 * Abstract ViewDataBinding base that keeps two CustomFontTextView references a subclass hands in,
 * exposed as tvName and tvSave. Callers can then set those labels directly instead of looking them
 * up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AbstractNameSaveBinding extends ViewDataBinding {
    public final CustomFontTextView tvName;
    public final CustomFontTextView tvSave;

    public AbstractNameSaveBinding(Object debugView, View root, int localFieldCount, LinearLayout bottomBar, CircleImageView call, CustomFontTextView name, CustomFontTextView save) {
        super(debugView, root, localFieldCount);
        this.tvName = name;
        this.tvSave = save;
    }
}
