/*
 * Lists a member's workouts for one date as rows, each labelled by its type code and holding a
 * nested read-only list of its sets. The owner fills items and currentDate. Each bound row gets
 * fresh type, edit and delete listeners that post EventBus events with the row's item and the
 * adapter's currentDate. The view holder is an inner class so it can hand its outer adapter to
 * those listeners.
 */
package app.telsatia.member;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.telsatia.perday.DataItem;

import app.telsatia.ui.ReadOnlyWorkoutPlanAdapter;

import java.util.ArrayList;
import java.util.List;

public class MemberWorkoutTypeAdapter extends RecyclerView.Adapter {
    /**
     * Overwritten on every bind, so it refers only to the sets adapter of the most recently bound
     * row.
     */
    public ReadOnlyWorkoutPlanAdapter setsAdapter;
    /**
     * Date sent with edit and delete events; listeners read it when tapped.
     */
    public String currentDate;
    public List<DataItem> items = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_set_of_workout_type, parent, false);
        return new WorkoutTypeViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WorkoutTypeViewHolder workoutTypeViewHolder = (WorkoutTypeViewHolder) holder;
        // The holder's adapter is this adapter, so this indexes the same items list that
        // getItemCount sizes.
        DataItem item = workoutTypeViewHolder.adapter.items.get(position);
        // 1, 2 and 3 map to Regular, Circuit and Interval, and only Circuit shows a round count:
        // getSets() of 4 shows "4 rounds". Any other type leaves the label and count untouched, so
        // a recycled row keeps what it showed before.
        if (item.getType() == 1) {
            workoutTypeViewHolder.setCountText.setVisibility(View.GONE);
            workoutTypeViewHolder.typeText.setText("Regular");
        } else if (item.getType() == 2) {
            workoutTypeViewHolder.setCountText.setVisibility(View.VISIBLE);
            workoutTypeViewHolder.setCountText.setText(item.getSets() + " rounds");
            workoutTypeViewHolder.typeText.setText("Circuit");
        } else if (item.getType() == 3) {
            workoutTypeViewHolder.setCountText.setVisibility(View.GONE);
            workoutTypeViewHolder.typeText.setText("Interval");
        }
        // New listeners are made on each bind so that every click reports the item this row
        // currently shows.
        workoutTypeViewHolder.typeText.setOnClickListener(new EditWorkoutTypeListener(workoutTypeViewHolder, item));
        workoutTypeViewHolder.editButton.setOnClickListener(new EditWorkoutListener(workoutTypeViewHolder, item));
        workoutTypeViewHolder.deleteButton.setOnClickListener(new DeleteWorkoutListener(workoutTypeViewHolder, item));

        // Each row builds its own ReadOnlyWorkoutPlanAdapter from its item to fill its nested sets
        // list.
        workoutTypeViewHolder.adapter.setsAdapter = new ReadOnlyWorkoutPlanAdapter(item);
        workoutTypeViewHolder.setsRecycler.setAdapter(workoutTypeViewHolder.adapter.setsAdapter);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inner rather than static so each holder can reach the adapter that made it. Views are looked
     * up once here instead of on every bind.
     */
    public class WorkoutTypeViewHolder extends RecyclerView.ViewHolder {
        // Owning adapter, read by the row's click listeners.
        public final MemberWorkoutTypeAdapter adapter = MemberWorkoutTypeAdapter.this;
        public TextView typeText;
        public TextView setCountText;
        public RecyclerView setsRecycler;
        public ImageView editButton;
        public ImageView deleteButton;

        public WorkoutTypeViewHolder(@NonNull View view) {
            super(view);
            typeText = view.findViewById(R.id.tvType);
            setCountText = view.findViewById(R.id.tvSet);
            setsRecycler = view.findViewById(R.id.rvSetWorkout);
            editButton = view.findViewById(R.id.ivEdit);
            deleteButton = view.findViewById(R.id.ivDelete);
        }
    }
}
