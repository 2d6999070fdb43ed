/*
 * Abstract ViewDataBinding base with no fields of its own. A subclass builds it from a debug view,
 * root and local field count, which go straight to ViewDataBinding, together with the card's
 * layout, text, list and chip views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

public abstract class AbstractScheduleCardBinding extends ViewDataBinding {
    public AbstractScheduleCardBinding(Object debugView, View root, int localFieldCount, ConstraintLayout rootLayout, CardView cardView, TextView currentStatus, TextView date, RecyclerView recyclerViewDates, Chip signUpStatus, Chip statusService, Chip status, TextView tvCapacityWarning) {
        super(debugView, root, localFieldCount);
    }
}
