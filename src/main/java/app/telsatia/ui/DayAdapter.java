/*
 * Shows one row per entry of days, labelled "Day " plus the value, and paints the row at
 * selectedPosition grey and all others white. Tapping a row stores its position, reports that
 * row's day value to listener, then rebinds every row so the grey moves to the tapped row.
 */
package app.telsatia.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;

import common.util.StringFormat;

import java.util.List;

/**
 * A simple {@link RecyclerView.Adapter} subclass.
 */
public class DayAdapter extends RecyclerView.Adapter {

    public List<Integer> days;
    /**
     * -1 matches no position, so no row is grey until a tap sets this.
     */
    public int selectedPosition = -1;
    public DaySelectListener listener = null;

    public DayAdapter(int selectedPosition, List<Integer> days, DaySelectListener listener) {
        this.days = days;
        this.listener = listener;
    }

    public interface DaySelectListener {
        void onTargetDaySelected(int selectedIndex);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemDayDublicateBinding = StringFormat.inflate(
                parent, R.layout.item_day_dublicate,
                parent, false);
        return new DayHolder(itemDayDublicateBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DayHolder h = (DayHolder) holder;
        if (position == selectedPosition) {
            h.container.setBackgroundColor(h.itemView.getContext().
                    getResources().getColor(R.color.grey_400));
        } else {
            h.container.setBackgroundColor(h.itemView.getContext().
                    getResources().getColor(R.color.white));
        }
        // With days [3, 7], position 1 is labelled "Day 7".
        h.dayLabel.setText(StringFormat.newBuilder("Day ").append(
                days.get(position)).toString());
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    public class DayHolder extends RecyclerView.ViewHolder {
        public TextView dayLabel;
        public ConstraintLayout container;

        public DayHolder(View itemView) {
            super(itemView);
            dayLabel = itemView.findViewById(R.id.tvDays);
            container = itemView.findViewById(R.id.cl);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLayoutPosition is read at tap time, so the stored index matches where the
                    // row is currently laid out.
                    selectedPosition = getLayoutPosition();
                    // The day value is passed, not the index: with days [3, 7], tapping the second
                    // row reports 7.
                    listener.onTargetDaySelected(days.get(getLayoutPosition()));
                    // Every row is rebound because the row that was grey before must also turn
                    // white again.
                    DayAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }
}
