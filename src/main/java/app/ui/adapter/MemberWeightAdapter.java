/*
 * The constructor used sets the mode: the first stores previousValues and leaves listener null,
 * while the second stores listener and leaves previousValues null. Binding appends a previous
 * value only in the first mode and attaches a tap handler only in the second.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.MemberWeightDetailsActivity;
import com.cymeno.treadmill.trainer.common.WeightDetailsListener;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.model.weighthistory.MemberWeightInfo;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.HashMap;
import java.util.List;

/**
 * One tile per body-composition value of a weigh-in. After a live measurement, previousValues holds
 * the member's last uploaded values by name, shown under each new value. On the details screen a
 * tap opens the bottom sheet with the tapped value.
 */
public class MemberWeightAdapter extends RecyclerView.Adapter<MemberWeightAdapter.WeightInfoViewHolder> {
    /**
     * Held by reference, not copied, so outside changes need a notify call. A null list makes
     * getItemCount throw.
     */
    public List<MemberWeightInfo> weightInfos;
    public WeightDetailsListener listener;
    /**
     * Looked up by each MemberWeightInfo name. It stays null in the second constructor.
     */
    public HashMap<String, String> previousValues;

    /**
     * listener stays null here, so rows built by this adapter get no click handler.
     */
    public MemberWeightAdapter(List<MemberWeightInfo> weightInfos, Member member, Activity activity, HashMap<String, String> previousValues) {
        this.weightInfos = weightInfos;
        this.previousValues = previousValues;
    }

    /**
     * previousValues stays null here, so values show without a previous figure.
     */
    public MemberWeightAdapter(List<MemberWeightInfo> weightInfos, Member member, MemberWeightDetailsActivity activity, WeightDetailsListener listener, double weight) {
        this.weightInfos = weightInfos;
        this.listener = listener;
    }

    @Override
    public WeightInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_member_weight, parent, false);
        return new WeightInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WeightInfoViewHolder holder, int position) {
        final MemberWeightInfo info = weightInfos.get(position);
        holder.nameView.setText(info.getName());
        String value = info.getValue();
        // A missing key or a null map leaves the value alone. With a value of "72.5" and a stored
        // "73.1", the tile shows "72.5" and then "(73.1)" on a new line.
        if (previousValues != null && previousValues.get(info.getName()) != null) {
            value = value + "\n(" + previousValues.get(info.getName()) + ")";
        }
        holder.valueView.setText(value);
        // No handler is cleared in the else case, but one adapter runs in a single mode, so either
        // every row gets a handler or none does.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // listener must be a MemberWeightDetailsActivity. Any other
                    // WeightDetailsListener throws ClassCastException on the tap. The sheet shows
                    // the bare value, without the previous-value suffix.
                    MemberWeightDetailsActivity details = (MemberWeightDetailsActivity) listener;
                    details.nameMeasurementText.setText(info.getName());
                    details.valueText.setText(info.getValue());
                    details.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return weightInfos.size();
    }

    public static class WeightInfoViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView valueView;

        public WeightInfoViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tvName);
            valueView = view.findViewById(R.id.tvValue);
        }
    }
}
