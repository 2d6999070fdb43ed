/*
 * Lists daily step counts and turns each step's UTC timestamp into a weekday label and a "day
 * month" label. Each bind builds both formatters afresh. Intermediate values are stored in adapter
 * fields that the next bind overwrites.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.steps.Step;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class StepsAdapter extends RecyclerView.Adapter<StepsAdapter.StepsViewHolder> {

    public List<Step> steps;
    public SimpleDateFormat recordedFormatter, dayFormatter;
    public Date recordedDate;
    public String dayText;
    public String[] dateParts;
    public Step step;


    public StepsAdapter(List<Step> steps) {
        this.steps = steps;
    }

    @Override
    public StepsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_steps, parent, false);
        return new StepsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StepsViewHolder holder, int position) {

        step = steps.get(position);

        // The parser expects year-month-day, a literal T, time with milliseconds and a literal Z.
        // Both formatters use UTC, so the shown day is the UTC day, not the device's local day.
        recordedFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        recordedFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // The "" + turns the recorded date into text. A null value becomes "null", which fails
            // to parse and goes to the catch block.
            recordedDate = recordedFormatter.parse(step.getRecordedDate() + "");
            Long date = recordedDate.getTime();
            dayFormatter = new SimpleDateFormat("EEEE MMMM d");
            dayFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            recordedDate = new Date(date);
            dayText = dayFormatter.format(recordedDate);
            // The day pattern yields three space-separated words: weekday, month name and day
            // number. These are reordered into "day month" for dateView, and the names follow the
            // default locale.
            dateParts = dayText.split(" ");
            holder.dayView.setText(dateParts[0]);
            holder.dateView.setText(dateParts[2] + " " + dateParts[1]);
        } catch (ParseException e) {
            // On a bad timestamp both labels are cleared, so a recycled row shows no stale date;
            // the step count is still set below.
            e.printStackTrace();
            holder.dayView.setText("");
            holder.dateView.setText("");
        }

        holder.stepsView.setText("" + step.getSteps());
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    public class StepsViewHolder extends RecyclerView.ViewHolder {
        public TextView dayView, stepsView, dateView;

        public StepsViewHolder(@NonNull View itemView) {
            super(itemView);

            dayView = itemView.findViewById(R.id.tvDay);
            stepsView = itemView.findViewById(R.id.tvSteps);
            dateView = itemView.findViewById(R.id.tvDateWithMonth);
        }
    }
}
