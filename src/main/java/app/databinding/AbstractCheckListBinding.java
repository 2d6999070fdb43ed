/*
 * Abstract ViewDataBinding base with no fields of its own. Its constructor hands the debug view,
 * root and local field count up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractCheckListBinding extends ViewDataBinding {
    public AbstractCheckListBinding(Object debugView, View root, int localFieldCount, RecyclerView recyclerView, EditText customName, CheckBox saveCustom) {
        super(debugView, root, localFieldCount);
    }
}
