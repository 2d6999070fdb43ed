/*
 * Lists one program day's workouts as rows labelled by type code, each with a nested read-only
 * list of its sets. The owner fills items and selectedDay. Each bind attaches edit and delete
 * listeners that post EventBus events with the item and selectedDay, and shows or hides those
 * buttons from TelsaTiaActivity.planType. The inner view holder exposes the outer adapter to the
 * listeners.
 */
package app.telsatia.ui;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.telsatia.TelsaTiaActivity;
import com.cymeno.treadmill.trainer.model.telsatia.perday.DataItem;

import java.util.ArrayList;
import java.util.List;

public class WorkoutTypeAdapter extends RecyclerView.Adapter {
    public List<DataItem> items = new ArrayList<>();
    /**
     * Replaced on every bind, so it holds only the sets adapter of the last row bound.
     */
    public ReadOnlyWorkoutPlanAdapter setsAdapter;
    /**
     * Day sent with edit and delete events; listeners read it when tapped.
     */
    public int selectedDay;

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
        // The holder's adapter is this adapter, so this indexes items, the list getItemCount
        // sizes.
        DataItem item = workoutTypeViewHolder.adapter.items.get(position);
        // 1 is Regular, 2 Circuit and 3 Interval, and only Circuit shows rounds: getSets() of 3
        // gives "3 rounds". Other types leave both views as they were, so a recycled row keeps its
        // old text.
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
        // Fresh listeners on each bind keep a click tied to the item this row shows now. Unlike
        // the member adapter, the type label gets no listener here.
        workoutTypeViewHolder.editButton.setOnClickListener(new EditWorkoutClickListener(workoutTypeViewHolder, item));
        workoutTypeViewHolder.deleteButton.setOnClickListener(new DeleteWorkoutClickListener(workoutTypeViewHolder, item));

        // planType is static on the activity. 0 shows edit and delete on every row and any other
        // value hides them. Rows already on screen change only when they are rebound.
        if (TelsaTiaActivity.planType == 0) {
            workoutTypeViewHolder.deleteButton.setVisibility(View.VISIBLE);
            workoutTypeViewHolder.editButton.setVisibility(View.VISIBLE);
        } else {
            workoutTypeViewHolder.deleteButton.setVisibility(View.GONE);
            workoutTypeViewHolder.editButton.setVisibility(View.GONE);
        }

        // Each row builds its own ReadOnlyWorkoutPlanAdapter from its item to fill the nested sets
        // list.
        workoutTypeViewHolder.adapter.setsAdapter = new ReadOnlyWorkoutPlanAdapter(item);
        workoutTypeViewHolder.setsRecycler.setAdapter(workoutTypeViewHolder.adapter.setsAdapter);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inner rather than static so each holder can reach the adapter that created it. The views are
     * found once here instead of on every bind.
     */
    public class WorkoutTypeViewHolder extends RecyclerView.ViewHolder {
        // Owning adapter, read by the row's click listeners.
        public final WorkoutTypeAdapter adapter = WorkoutTypeAdapter.this;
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
