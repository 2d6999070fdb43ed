/*
 * Binds each BodyParameter to a row of formatted text, and on a tap stores that entry on the
 * listing activity and opens the details screen with the member and that entry. The adapter keeps
 * the caller's list, so changes to it show after the adapter is notified.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.MemberWeightDetailsActivity;
import com.cymeno.treadmill.trainer.activity.NewWeightHistoryActivity;
import com.cymeno.treadmill.trainer.common.WeightHistoryListener;
import com.cymeno.treadmill.trainer.model.weighthistory.BodyParameter;

import java.text.DecimalFormat;
import java.util.List;

/**
 * One row per weigh-in: sync time, weight and body fat. A tap opens that weigh-in's body
 * composition in MemberWeightDetailsActivity.
 */
public class WeightHistoryAdapter extends RecyclerView.Adapter<WeightHistoryAdapter.WeightViewHolder> {
    public List<BodyParameter> weights;
    public WeightHistoryListener listener;

    /**
     * The listener is the NewWeightHistoryActivity that lists the member's weights.
     */
    public WeightHistoryAdapter(List<BodyParameter> weights, WeightHistoryListener listener) {
        this.weights = weights;
        this.listener = listener;
    }

    @Override
    public WeightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_weight_history, parent, false);
        return new WeightViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WeightViewHolder holder, int position) {
        final BodyParameter weight = weights.get(position);
        // Digits marked # are optional, so 72.456 shows as "72.46", 70.0 as "70", and 105.5 keeps
        // all its whole digits as "105.5".
        DecimalFormat format = new DecimalFormat("##.##");
        holder.dateView.setText(weight.getSyncTime());
        holder.weightView.setText(format.format(weight.getWeight()) + " Kgs");
        holder.fatView.setText(format.format(weight.getBodyFat()) + " %");
        // The click listener is set again on every bind because rows are recycled; each one
        // captures the entry bound at that moment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be a NewWeightHistoryActivity; any other WeightHistoryListener
                // makes this cast throw a ClassCastException on the first tap.
                NewWeightHistoryActivity activity = (NewWeightHistoryActivity) listener;
                // The tapped entry is stored on the activity before the details screen starts, so
                // it is in place when the activity next handles it.
                activity.selectedWeight = weight;
                activity.startActivity(new Intent(activity, MemberWeightDetailsActivity.class)
                        .putExtra("member", activity.member)
                        .putExtra("currentWeight", weight));
            }
        });
    }

    @Override
    public int getItemCount() {
        return weights.size();
    }

    public static class WeightViewHolder extends RecyclerView.ViewHolder {
        public TextView dateView;
        public TextView weightView;
        public TextView fatView;

        public WeightViewHolder(View view) {
            super(view);
            dateView = view.findViewById(R.id.tvDate);
            weightView = view.findViewById(R.id.tvWeight);
            fatView = view.findViewById(R.id.tvFat);
        }
    }
}
