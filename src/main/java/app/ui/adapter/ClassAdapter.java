/*
 * Rows are bound by index from the list handed to the constructor, with getItemCount reading its
 * size. Each bind fills the texts and icon and then reassigns three click targets. The isLive flag
 * picks both the live badge and where the edit and start taps lead.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.AddClassesActivity;
import com.cymeno.treadmill.trainer.activity.AddLiveClassActivity;
import com.cymeno.treadmill.trainer.activity.AttendGroupClassActivity;
import com.cymeno.treadmill.trainer.activity.LiveClassWorkoutActivity;
import com.cymeno.treadmill.trainer.activity.VideoChatViewActivity;
import com.cymeno.treadmill.trainer.model.getscheduledclass.ClassScheduleDetails;

import java.util.List;

import app.network2.ApiClient;

/**
 * The selected day's gym and live classes (row_class_scheduled). A row shows who booked the class,
 * edit opens the screen the class was scheduled on, and start broadcasts a live class or opens a
 * gym class's group video call.
 */
public class ClassAdapter extends RecyclerView.Adapter<ClassAdapter.ClassViewHolder> {

    /**
     * Held by reference, not copied, so changes made elsewhere need a notify call before rows
     * update. A null list makes getItemCount throw.
     */
    public List<ClassScheduleDetails> classes;

    public ClassAdapter(List<ClassScheduleDetails> classes) {
        this.classes = classes;
    }

    @NonNull
    @Override
    public ClassViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_class_scheduled, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ClassViewHolder holder, int position) {
        final ClassScheduleDetails details = classes.get(position);
        final Context context = holder.itemView.getContext();
        // Only exactly 1 counts as live. Any other value, such as 0 or 2, takes the gym-class
        // branch for the badge, the edit screen and the start target.
        final boolean live = details.getIsLive() == 1;

        // The two values are joined with " - ", so a start of "09:00" and an end of "10:00" show
        // "09:00 - 10:00".
        holder.timeText.setText(details.getStartTime() + " - " + details.getEndTime());
        holder.workoutTypeText.setText(details.getWorkoutType());
        holder.descriptionText.setText(details.getDescription());
        // Both states are set because holders are reused. Setting only VISIBLE would leave the
        // badge on a later non-live row.
        holder.liveText.setVisibility(live ? View.VISIBLE : View.GONE);
        ApiClient.with(context).load(details.getWorkoutIcon()).into(holder.workoutIcon);

        // The lambdas capture this bind's details and live, so reassigning all three listeners on
        // every bind keeps a reused holder from opening a previous row's class.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, AttendGroupClassActivity.class).putExtra("id", details.getId())));
        // The whole details object goes under "EditClass", which compiles only if
        // ClassScheduleDetails is Serializable or Parcelable. The date is sent separately under
        // "date".
        holder.editButton.setOnClickListener(v -> context.startActivity(new Intent(context, live ? AddLiveClassActivity.class : AddClassesActivity.class)
                .putExtra("EditClass", details).putExtra("date", details.getDate())));
        // A live class passes its id as workoutScheduleId. A gym class gets the channel name
        // "class-" plus the id, so id 42 joins "class-42".
        holder.startText.setOnClickListener(v -> context.startActivity(live
                ? new Intent(context, LiveClassWorkoutActivity.class).putExtra("workoutScheduleId", details.getId())
                : new Intent(context, VideoChatViewActivity.class).putExtra("channelName", "class-" + details.getId())));
    }

    @Override
    public int getItemCount() {
        return classes.size();
    }

    public static class ClassViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText, liveText, startText, workoutTypeText, descriptionText;
        public ImageView workoutIcon, editButton;

        /**
         * Views are looked up once per holder. An id missing from row_class_scheduled leaves its
         * field null, and onBindViewHolder then throws.
         */
        public ClassViewHolder(View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.tvStartEndTime);
            liveText = itemView.findViewById(R.id.tvLiveClass);
            startText = itemView.findViewById(R.id.tvStartClass);
            workoutTypeText = itemView.findViewById(R.id.tvWorkoutType);
            descriptionText = itemView.findViewById(R.id.tvDiscription);
            workoutIcon = itemView.findViewById(R.id.cvWorkoutIcon);
            editButton = itemView.findViewById(R.id.ivEdit);
        }
    }
}
