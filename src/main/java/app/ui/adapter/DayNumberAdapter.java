/*
 * Shows one "Day N" row per entry of the items list, with N counting from 1. A tap on a label goes
 * through DayClickListener to the DaySelectListener given to the constructor. Only the list's size
 * matters here; its strings are not displayed.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;

import java.util.List;

public class DayNumberAdapter extends RecyclerView.Adapter<DayNumberAdapter.DayViewHolder> {

    public List<String> items;
    public DaySelectListener listener;

    /**
     * Receives the one-based day number of the tapped row.
     */
    public interface DaySelectListener {
        void onDaySelected(int day);
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_number_of_bikes, parent, false);
        return new DayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
        // The label comes from the position rather than from items, e.g. position 2 shows "Day 3".
        holder.dayText.setText(new StringBuilder("Day ").append((position+1)).toString());
        // A new listener is attached on every bind; it reads the holder's position at click time,
        // so it stays correct after rows move.
        holder.dayText.setOnClickListener(new DayClickListener(holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class DayViewHolder extends RecyclerView.ViewHolder {
        public TextView dayText;

        public DayViewHolder(@NonNull View itemView) {
            super(itemView);
            dayText = itemView.findViewById(R.id.tvNumber);
            ConstraintLayout dayLayout = itemView.findViewById(R.id.llNumber);
        }

        /**
         * Gives DayClickListener, a separate class, access to the enclosing adapter and its
         * listener.
         */
        DayNumberAdapter adapter() {
            return DayNumberAdapter.this;
        }
    }

    public DayNumberAdapter(List<String> items, Context context, DaySelectListener listener) {
        this.items = items;
        this.listener = listener;
    }
}
