/*
 * Abstract binding base for a layout with next and previous image views, a calendar view, a
 * horizontal picker, a tab layout, a toolbar and a ViewPager2. Its constructor hands only the
 * component, root view and field count to ViewDataBinding and stores no view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.applandeo.materialcalendarview.CalendarView;
import com.github.jhonnyx2012.horizontalpicker.HorizontalPicker;
import com.google.android.material.tabs.TabLayout;

public abstract class CalendarPickerBaseBinding extends ViewDataBinding {

    public CalendarPickerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView next, ImageView previous, CalendarView calendarView, HorizontalPicker horizontalPicker, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
