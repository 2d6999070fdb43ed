/*
 * Gives typed access to the meetings screen: a calendar, a horizontal date picker, a list of
 * meetings and three plain views for the expand, collapse and QR buttons. The protected
 * constructor stores each view once in a final field after handing the root and binding component
 * to ViewDataBinding. A concrete subclass supplies the views it has found.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.applandeo.materialcalendarview.CalendarView;
import com.github.jhonnyx2012.horizontalpicker.HorizontalPicker;

/**
 * Meetings fragment.
 */
public abstract class MeetingsBinding extends ViewDataBinding {
    public final CalendarView calendarView;
    public final View collapseCalendarButton;
    public final HorizontalPicker datePicker;
    public final View expandCalendarButton;
    public final RecyclerView meetingsRecyclerView;
    public final View qrButton;

    protected MeetingsBinding(Object bindingComponent, View root, int localFieldCount, CalendarView calendarView, View collapseCalendarButton, HorizontalPicker datePicker, View expandCalendarButton, RecyclerView meetingsRecyclerView, View qrButton) {
        super(bindingComponent, root, localFieldCount);
        this.calendarView = calendarView;
        this.collapseCalendarButton = collapseCalendarButton;
        this.datePicker = datePicker;
        this.expandCalendarButton = expandCalendarButton;
        this.meetingsRecyclerView = meetingsRecyclerView;
        this.qrButton = qrButton;
    }
}
