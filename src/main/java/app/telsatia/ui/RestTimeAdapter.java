/*
 * Shows a list of rest durations, given in seconds, as tappable rows. Each bound row gets a
 * RestTimeClickListener that holds the row's seconds value. That listener reaches back through the
 * holder to this adapter's listener field and casts it to TimePickerBottomSheet, so the field must
 * hold one before any row is tapped.
 */
package app.telsatia.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;

import java.util.List;

public class RestTimeAdapter extends RecyclerView.Adapter {

    //create texts from seconds
    public List<Integer> restTimes;
    public RestTimeListener listener = null;

    public class RestTimeViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        // outer adapter, reached from the click listener
        final RestTimeAdapter adapter = RestTimeAdapter.this;

        public RestTimeViewHolder(View itemView) {
            super(itemView);

            timeText = itemView.findViewById(R.id.tvTime);
        }
    }

    public RestTimeAdapter(List<Integer> restTimes) {
        this.restTimes = restTimes;
    }

    @Override
    public int getItemCount() {
        return restTimes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_rest_time, parent, false);
        return new RestTimeViewHolder(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        RestTimeViewHolder restTimeHolder = (RestTimeViewHolder) holder;
        int second = restTimes.get(i);


        // Values up to 90 stay in seconds; longer values become whole minutes with the remainder
        // dropped. So 90 gives 90 s, and 150 gives 2 m.
        if (second <= 90) {
            restTimeHolder.timeText.setText(second + " s");
        } else {
            restTimeHolder.timeText.setText((second / 60) + " m");
        }
        restTimeHolder.timeText.setOnClickListener(new RestTimeClickListener(restTimeHolder, second));
    }

    public interface RestTimeListener {

    }
}
