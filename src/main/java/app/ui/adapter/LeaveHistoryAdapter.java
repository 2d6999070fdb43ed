/*
 * Lists a user's leave requests with one row per LeaveDetails, showing the request status, when
 * the request was created and the requested start and end dates, times and reason.
 * onBindViewHolder turns the numeric status into a label and converts the creation timestamp,
 * given in seconds, into a local date-time string.
 */
package app.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.leavehistory.LeaveDetails;

import app.databinding.ItemScheduleCardBindingBase;
import app.network2.CommonMethods;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class LeaveHistoryAdapter extends RecyclerView.Adapter {
    public List<LeaveDetails> leaves;
    /**
     * Scratch array reused by every bind, holding the formatted creation time split into its date
     * part and time part.
     */
    public String[] dateParts;

    public LeaveHistoryAdapter(List<LeaveDetails> leaves) {
        this.leaves = leaves;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemScheduleCardBindingBase binding =
                androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.row_personal_leave_history,
                        parent,
                        false);
        return new LeaveViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Status 0 means sent, 1 approved and 2 rejected; any other value sets no label, so the
        // view keeps whatever text it already had.
        if (leaves.get(position).getStatus()==0) {
            ((LeaveViewHolder) holder).binding.cbStatus.setText("REQUEST SENT");
        }else if (leaves.get(position).getStatus()==1) {
            ((LeaveViewHolder) holder).binding.cbStatus.setText("REQUEST APPROVED");
        }else if (leaves.get(position).getStatus()==2) {
            ((LeaveViewHolder)holder).binding.cbStatus.setText("REQUEST REJECTED");
        }
        // The timestamp is in seconds and is multiplied by 1000 to give the milliseconds that Date
        // expects; for example, 90 becomes 90000 ms, a minute and a half after the epoch.
        long timestamp = leaves.get(position).getCreated();
        String finalVal = null;//creating a reference for the final form of data value
        SimpleDateFormat sdf = CommonMethods.dateFormat;
        TimeZone tz = Calendar.getInstance().getTimeZone();
        Log.d("Time zone: ",""+tz.getDisplayName());
        // A fresh formatter with the pattern dd-MM-yyyy HH:mm:ss is set to the device's current
        // time zone, so the value shown is local to the phone.
        sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        sdf.setTimeZone(tz);//set time zone.
        finalVal = sdf.format(new Date(timestamp*1000));
        Log.d("TimeStamp: ",""+finalVal);
        // The pattern contains exactly one space, so the split gives two parts, day-month-year and
        // hour:minute:second, which the next line joins back together.
        dateParts = finalVal.split(" ");
        ((LeaveViewHolder)holder).binding.tvApplyDate.setText("Apply Date : "+dateParts[0]+" "+dateParts[1]);

        ((LeaveViewHolder)holder).binding.tvStartDate.setText(leaves.get(position).getStartDate());
        ((LeaveViewHolder)holder).binding.tvEndDate.setText(leaves.get(position).getEndDate());
        ((LeaveViewHolder)holder).binding.tvStartTime.setText(leaves.get(position).getStartTime());
        ((LeaveViewHolder)holder).binding.tvEndTime.setText(leaves.get(position).getEndTime());
        ((LeaveViewHolder)holder).binding.tvReason.setText(leaves.get(position).getReason());

    }

    @Override
    public int getItemCount() {
        return leaves.size();
    }

    public class LeaveViewHolder extends RecyclerView.ViewHolder {
        public ItemScheduleCardBindingBase binding;


        public LeaveViewHolder(ItemScheduleCardBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
