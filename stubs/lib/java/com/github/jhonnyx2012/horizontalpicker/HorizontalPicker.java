// Stand-in for HorizontalPicker (com.github.jhonnyx2012:horizontal-picker, not served): a strip
// of days (from today minus offset, days long) under the selected month; tapping a day, the
// Today button or setDate selects it and tells the listener.
package com.github.jhonnyx2012.horizontalpicker;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.joda.time.DateTime;

/**
 * Builds its day strip only in init, one cell per day from today minus offset, and paint recolours
 * the cells for the selected day and for today. setDate only repaints and tells the listener, even
 * for a day outside the strip, and it never scrolls, unlike the library picker, which moves the
 * strip so the selected day comes into view.
 */
public class HorizontalPicker extends LinearLayout {
    private DatePickerListener listener;
    private int days = 120, offset = 7;
    private int selectedColor = Color.DKGRAY, selectedTextColor = Color.WHITE, monthColor = Color.BLACK;
    private int todayButtonColor = Color.BLACK, todayTextColor = Color.BLACK, todayBackground = Color.TRANSPARENT;
    private int unselectedTextColor = Color.GRAY, dayOfWeekColor = Color.GRAY;
    private boolean todayButton = true;
    private final TextView month, today;
    private final LinearLayout strip;
    private DateTime first, selected;

    public HorizontalPicker(Context context) { this(context, null); }

    public HorizontalPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout top = new LinearLayout(context);
        month = new TextView(context);
        today = new TextView(context);
        today.setText("Today");
        today.setOnClickListener(v -> setDate(new DateTime()));
        top.addView(month, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        top.addView(today);
        addView(top);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        strip = new LinearLayout(context);
        scroll.addView(strip);
        addView(scroll);
    }

    public HorizontalPicker setListener(DatePickerListener listener) { this.listener = listener; return this; }
    public HorizontalPicker setDays(int days) { this.days = days; return this; }
    public HorizontalPicker setOffset(int offset) { this.offset = offset; return this; }
    public HorizontalPicker setDateSelectedColor(int color) { selectedColor = color; return this; }
    public HorizontalPicker setDateSelectedTextColor(int color) { selectedTextColor = color; return this; }
    public HorizontalPicker setMonthAndYearTextColor(int color) { monthColor = color; return this; }
    public HorizontalPicker setTodayButtonTextColor(int color) { todayButtonColor = color; return this; }
    public HorizontalPicker showTodayButton(boolean show) { todayButton = show; return this; }
    public HorizontalPicker setTodayDateTextColor(int color) { todayTextColor = color; return this; }
    public HorizontalPicker setTodayDateBackgroundColor(int color) { todayBackground = color; return this; }
    public HorizontalPicker setUnselectedDayTextColor(int color) { unselectedTextColor = color; return this; }
    public HorizontalPicker setDayOfWeekTextColor(int color) { dayOfWeekColor = color; return this; }

    /** Builds the day strip with the settings given so far. */
    public void init() {
        first = new DateTime().withTimeAtStartOfDay().minusDays(offset);
        strip.removeAllViews();
        for (int i = 0; i < days; i++) {
            final DateTime day = first.plusDays(i);
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(24, 8, 24, 8);
            SpannableString text = new SpannableString(day.dayOfWeek().getAsShortText() + "\n" + day.getDayOfMonth());
            text.setSpan(new ForegroundColorSpan(dayOfWeekColor), 0, text.toString().indexOf('\n'), 0);
            cell.setText(text);
            cell.setOnClickListener(v -> setDate(day));
            strip.addView(cell);
        }
        today.setVisibility(todayButton ? VISIBLE : GONE);
        today.setTextColor(todayButtonColor);
        month.setTextColor(monthColor);
        paint();
    }

    /** Selects the day of date (if the strip holds it) and tells the listener. */
    public void setDate(DateTime date) {
        selected = date.withTimeAtStartOfDay();
        paint();
        if (listener != null) listener.onDateSelected(selected);
    }

    private void paint() {
        if (selected != null) month.setText(selected.monthOfYear().getAsText() + " " + selected.getYear());
        if (first == null) return;
        DateTime now = new DateTime().withTimeAtStartOfDay();
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView cell = (TextView) strip.getChildAt(i);
            DateTime day = first.plusDays(i);
            boolean isSelected = day.equals(selected), isToday = day.equals(now);
            cell.setSelected(isSelected);
            cell.setBackgroundColor(isSelected ? selectedColor : isToday ? todayBackground : Color.TRANSPARENT);
            cell.setTextColor(isSelected ? selectedTextColor : isToday ? todayTextColor : unselectedTextColor);
        }
    }
}
