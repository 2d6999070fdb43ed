/*
 * Lists one checkable row per entry of days, labelled "Day " plus the value. Ticking or unticking
 * a row's box reports that row's day value to onDayChecked or onDayUnchecked. The row at
 * selectedPosition is painted grey and the others white, but this class never changes
 * selectedPosition itself.
 */
package app.telsatia.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;

import common.util.StringFormat;

import java.util.List;

/**
 * A simple {@link RecyclerView.Adapter} subclass.
 */
public class MultiDayAdapter extends RecyclerView.Adapter {

    public List<Integer> days;
    /**
     * -1 matches no row, so every row stays white unless other code sets this field.
     */
    public int selectedPosition = -1;
    public MultiDaySelectListener listener = null;

    public MultiDayAdapter(int selectedPosition, List<Integer> days, MultiDaySelectListener listener) {
        this.days = days;
        this.listener = listener;
    }

    public interface MultiDaySelectListener {
        void onDayChecked(int selectedIndex);

        void onDayUnchecked(int selectedIndex);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemDayDublicateBinding = StringFormat.inflate(
                parent, R.layout.item_to_day_dublicate,
                parent, false);
        return new MultiDayHolder(itemDayDublicateBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MultiDayHolder h = (MultiDayHolder) holder;
        if (position == selectedPosition) {
            h.container.setBackgroundColor(h.itemView.getContext().
                    getResources().getColor(R.color.grey_400));
        } else {
            h.container.setBackgroundColor(h.itemView.getContext().
                    getResources().getColor(R.color.white));
        }
        // With days [2, 4], position 0 is labelled "Day 2".
        h.dayLabel.setText(StringFormat.newBuilder("Day ").append(
                days.get(position)).toString());
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    public class MultiDayHolder extends RecyclerView.ViewHolder {
        public TextView dayLabel;
        public ConstraintLayout container;
        public CheckBox checkBox;

        public MultiDayHolder(View itemView) {
            super(itemView);
            dayLabel = itemView.findViewById(R.id.tvDays);
            container = itemView.findViewById(R.id.cl);
            checkBox = itemView.findViewById(R.id.check);

            // Only the box has a click listener, not the whole row, so taps elsewhere on the row
            // report nothing.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A CheckBox toggles before its click listener runs, so isChecked is the state
                    // after the tap. The day value is passed, not the index: with days [2, 4],
                    // ticking the second row calls onDayChecked(4).
                    if (checkBox.isChecked()) {
                        //day select
                        listener.onDayChecked(days.get(getLayoutPosition()));
                    } else {
                        //day unselect
                        listener.onDayUnchecked(days.get(getLayoutPosition()));
                    }
                }
            });
        }
    }
}
