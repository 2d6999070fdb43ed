// Stand-in for DatePickerPopWin (com.brucetoo.pickview, not served): a popup at the bottom of the
// screen with year, month and day wheels; Confirm reports the picked date, Cancel closes it.
package com.bruce.pickerview.popwindow;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bruce.pickerview.LoopView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DatePickerPopWin extends PopupWindow {

    public interface OnDatePickedListener {
        /** month is 1-12; dateDesc is yyyy-MM-dd. */
        void onDatePickCompleted(int year, int month, int day, String dateDesc);
    }

    public static class Builder {
        private final Context context;
        private final OnDatePickedListener listener;
        private String textConfirm = "Confirm", textCancel = "Cancel", dateChose;
        private int btnTextSize = 16, viewTextSize = 25, colorCancel = 0xFF999999, colorConfirm = 0xFF303F9F;
        private int minYear = 1900, maxYear = Calendar.getInstance().get(Calendar.YEAR) + 1;

        public Builder(Context context, OnDatePickedListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder textConfirm(String text) { textConfirm = text; return this; }
        public Builder textCancel(String text) { textCancel = text; return this; }
        public Builder btnTextSize(int size) { btnTextSize = size; return this; }
        public Builder viewTextSize(int size) { viewTextSize = size; return this; }
        public Builder colorCancel(int color) { colorCancel = color; return this; }
        public Builder colorConfirm(int color) { colorConfirm = color; return this; }
        public Builder minYear(int year) { minYear = year; return this; }
        public Builder maxYear(int year) { maxYear = year; return this; }
        /** date is yyyy-MM-dd. */
        public Builder dateChose(String date) { dateChose = date; return this; }

        public DatePickerPopWin build() { return new DatePickerPopWin(this); }
    }

    private final Builder b;
    private final LoopView years, months, days;

    private DatePickerPopWin(Builder builder) {
        super(builder.context);
        b = builder;
        Context context = b.context;
        Calendar chosen = Calendar.getInstance();
        if (b.dateChose != null) {
            String[] p = b.dateChose.split("-");
            chosen.set(Integer.parseInt(p[0]), Integer.parseInt(p[1]) - 1, Integer.parseInt(p[2]));
        }
        years = wheel(context, b.minYear, b.maxYear, chosen.get(Calendar.YEAR) - b.minYear);
        months = wheel(context, 1, 12, chosen.get(Calendar.MONTH));
        days = wheel(context, 1, chosen.getActualMaximum(Calendar.DAY_OF_MONTH), chosen.get(Calendar.DAY_OF_MONTH) - 1);
        years.setLoopListener(item -> fillDays());
        months.setLoopListener(item -> fillDays());

        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(button(context, b.textCancel, b.colorCancel, false), new LinearLayout.LayoutParams(0, -2, 1f));
        buttons.addView(button(context, b.textConfirm, b.colorConfirm, true), new LinearLayout.LayoutParams(0, -2, 1f));
        LinearLayout wheels = new LinearLayout(context);
        for (LoopView wheel : new LoopView[]{years, months, days}) wheels.addView(wheel, new LinearLayout.LayoutParams(0, -2, 1f));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.addView(buttons);
        root.addView(wheels);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
    }

    private LoopView wheel(Context context, int from, int to, int position) {
        LoopView wheel = new LoopView(context);
        wheel.setCanLoop(false);
        wheel.setTextSize(b.viewTextSize);
        wheel.setDataList(numbers(from, to));
        wheel.setInitPosition(position);
        return wheel;
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(String.valueOf(i));
        return list;
    }

    private TextView button(Context context, String text, int color, final boolean confirm) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(b.btnTextSize);
        button.setGravity(confirm ? Gravity.END : Gravity.START);
        button.setPadding(32, 24, 32, 24);
        button.setOnClickListener(v -> {
            if (confirm) {
                int year = b.minYear + years.getSelectedItem(), month = months.getSelectedItem() + 1, day = days.getSelectedItem() + 1;
                b.listener.onDatePickCompleted(year, month, day, String.format("%04d-%02d-%02d", year, month, day));
            }
            dismiss();
        });
        return button;
    }

    /** The day wheel holds the days of the picked month. */
    private void fillDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(b.minYear + years.getSelectedItem(), months.getSelectedItem(), 1);
        days.setDataList(numbers(1, month.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    public void showPopWin(Activity activity) {
        // The popup appears at once at the bottom of the window, without the slide-up animation
        // that the library's popup plays.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
