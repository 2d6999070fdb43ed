/*
 * Lists notifications, shading unread ones and showing the "body" field from each notification's
 * JSON text. A tap on a row or on its delete button looks up the current adapter position and
 * casts the callback to NotificationActivity. It then creates a ConnectionCheck with either a
 * dialog listener or a delete-confirm listener. Nothing in this adapter changes the list, and both
 * tap paths return early when the holder has no position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.network2.ConnectionCheck;
import app.network2.NotificationCallback;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.NotificationActivity;
import com.cymeno.treadmill.trainer.model.notification.Notification;

import app.ui.callbacks.NotificationDeleteConfirmListener;
import app.ui.callbacks.NotificationDialogListener;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    /**
     * The list the activity supplies; positions from getAdapterPosition index it directly.
     */
    public List<Notification> notifications;
    public JSONObject parsedNotification;
    /**
     * Both click paths cast this to NotificationActivity, so any other NotificationCallback makes
     * a tap throw ClassCastException.
     */
    public NotificationCallback callback;
    public Context context;

    public NotificationAdapter(Context context, List<Notification> notifications, NotificationCallback callback) {
        super();
        this.notifications = notifications;
        this.callback = callback;
        this.context = context;
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification, parent, false);
        return new NotificationViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final NotificationViewHolder holder, final int position) {
        // Both branches set a colour, so a recycled row never keeps the previous row's shading:
        // getUserRead 0 gives grey_300, and any other value gives white.
        if (notifications.get(position).getUserRead() == 0)
            holder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.grey_300));
        else
            holder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.white));

        // parsedNotification is a shared field, overwritten on each bind. If parsing fails or
        // "body" is missing, the row's text is cleared.
        try {
            parsedNotification = new JSONObject(notifications.get(position).getNotification());
            holder.messageView.setText(parsedNotification.getString("body"));
        } catch (JSONException e) {
            e.printStackTrace();
            holder.messageView.setText("");
        }
        // Stores the bind-time position on the button, but the click handler does not read it and
        // uses getAdapterPosition instead.
        holder.deleteButton.setTag(position);
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public TextView messageView,deleteButton;
        public LinearLayout rootLayout;

        public NotificationViewHolder(View v) {
            super(v);
            messageView = v.findViewById(R.id.tvMessage);
            deleteButton = v.findViewById(R.id.btnDelete);
            rootLayout = v.findViewById(R.id.llRoot);
            // The holder handles the delete button, while the row itself gets the separate
            // anonymous listener below.
            deleteButton.setOnClickListener(this);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // RecyclerView reports NO_POSITION when the holder's item was removed or a
                    // layout is pending, so the tap is ignored rather than indexing the list with
                    // -1.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    notifications.get(position);
                    // the callback is the hosting NotificationActivity
                    NotificationActivity activity = (NotificationActivity) callback;
                    // Only the activity goes into the dialog listener; the notification at this
                    // position is looked up but not passed on.
                    new ConnectionCheck(new NotificationDialogListener(activity));
                }
            });
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnDelete:
                        int position = getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        NotificationActivity activity = (NotificationActivity) callback;
                        // The delete-confirm listener gets the activity, the notification and its
                        // position, all read from the current adapter position.
                        new ConnectionCheck(new NotificationDeleteConfirmListener(activity, notifications.get(position), position));
                    break;
            }
        }
    }
}
