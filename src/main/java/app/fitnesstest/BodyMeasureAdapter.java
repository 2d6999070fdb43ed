/*
 * Shows one row per body measurement type, with its name and measure text and an editable value,
 * and writes typed values back into a second list of entries. The two lists are matched by index:
 * datums supplies the labels and sets the row count, while values holds the entries being edited,
 * so values must be at least as long as datums. Each bind attaches a MeasureTextWatcher that
 * replaces the entry at that position as the user types.
 */
package app.fitnesstest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.fitnesstest.BodyMeasurementActivity;
import com.cymeno.treadmill.trainer.model.bodymeasurement.Datum;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

public class BodyMeasureAdapter extends RecyclerView.Adapter {
    /**
     * Entries edited by the rows. Bind reads the shown value from here, and MeasureTextWatcher
     * puts each edited entry back at its index.
     */
    public final List<Datum> values;
    public final List<Datum> datums;

    public BodyMeasureAdapter(List<Datum> datums, BodyMeasurementActivity activity, List<Datum> values) {
        this.datums = datums;
        this.values = values;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_body_measurement, parent, false);
        return new MeasureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MeasureViewHolder viewHolder = (MeasureViewHolder) holder;

        Datum datum = values.get(position);
        // Example: a datum named Waist with measure text cm shows as "Waist  ( cm ) ".
        viewHolder.nameView.setText(viewHolder.owner().datums.get(position).getName() + "  ( " + viewHolder.owner().datums.get(position).getMeasureText() + " ) ");
        viewHolder.valueInput.setText(values.get(position).getValue());
        viewHolder.valueInput.addTextChangedListener(new MeasureTextWatcher(this, datum, position));

    }

    @Override
    public int getItemCount() {
        return datums.size();
    }

    public class MeasureViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextInputEditText valueInput;
        public MeasureViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tvWorkoutName);
            valueInput = (TextInputEditText) itemView.findViewById(R.id.etTarget);
        }

        final BodyMeasureAdapter owner() {
            return BodyMeasureAdapter.this;
        }
    }
}
