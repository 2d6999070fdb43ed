/*
 * RecyclerView adapter for a member's check-in rows. Each row shows the date and time cut from the
 * entry's time string and an In or Out label coloured by direction. Each row's delete button posts
 * the entry's id to the delete-checkin endpoint with an AttendanceDeleteResponseListener. The list
 * is shared with the activity, which adds and removes entries and notifies this adapter itself.
 */
package app.ui.callbacks.attendance;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.attendance.AttendanceActivity;
import com.cymeno.treadmill.trainer.model.checkin.CheckInDetail;

import app.network2.ApiEndpoints;
import app.network2.ApiClient;
import common.util.StringFormat;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckInDetailAdapter extends RecyclerView.Adapter {

    /**
     * Holds the list it is given by reference, so the activity's inserts and removals show up here
     * once it notifies the adapter.
     */
    public List<CheckInDetail> details;
    public Context context;
    public AttendanceActionListener listener;

    public CheckInDetailAdapter(List<CheckInDetail> details, Context context, AttendanceActionListener listener) {
        this.details = details;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringFormat.inflate(parent, R.layout.row_members_checkin_details, parent, false);
        return new CheckInViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CheckInViewHolder) holder).dateView.setText(StringFormat.newBuilder("").append(details.get(position).getTime().split("T")[0]).toString());
        ((CheckInViewHolder) holder).timeView.setText(StringFormat.newBuilder("").append(details.get(position).getTime().split("T")[1].split("\\.")[0]).toString());
        // Only direction 1 is shown as In in green; every other value, including 2, is shown as
        // Out in red.
        if (details.get(position).getDirection() == 1) {
            ((CheckInViewHolder) holder).inOutView.setText("In");
            ((CheckInViewHolder) holder).inOutView.setTextColor(context.getResources().getColor(R.color.green_300));
        } else {
            ((CheckInViewHolder) holder).inOutView.setText("Out");
            ((CheckInViewHolder) holder).inOutView.setTextColor(context.getResources().getColor(R.color.red_300));
        }
    }

    public class CheckInViewHolder extends RecyclerView.ViewHolder {
        public TextView dateView;
        public TextView inOutView;
        public TextView timeView;
        public TextView deleteButton;

        public CheckInViewHolder(View view) {
            super(view);
            dateView = view.findViewById(R.id.tvDate);
            inOutView = view.findViewById(R.id.tvInOrOut);
            timeView = view.findViewById(R.id.tvTime);
            deleteButton = view.findViewById(R.id.btnDelete);
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition gives the row's current place, which can differ from
                    // where it was bound after an insert at 0. NO_POSITION, during pending layout
                    // changes, makes the tap do nothing.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    CheckInDetail detail = details.get(position);
                    // The listener given to the constructor has to be an AttendanceActivity, or
                    // this cast throws ClassCastException.
                    AttendanceActivity activity = (AttendanceActivity) listener;
                    JSONObject object = new JSONObject();
                    try {
                        object.put("id", detail.getId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The response listener captures the entry now, so later shifts in position do
                    // not change which entry it removes on success.
                    ApiClient.sendRequest(activity, ApiEndpoints.deleteCheckinUrl, object, new AttendanceDeleteResponseListener(activity, position));
                }
            });
        }
    }
}
