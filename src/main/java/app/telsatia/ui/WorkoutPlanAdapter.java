/*
 * Shows a day's workouts as a reorderable, selectable RecyclerView list with a separate row layout
 * for each kind. An entry with workout id 0 is drawn as a rest row; every other entry uses the
 * layout chosen by mode, where 1 is regular, 2 is circuit and 3 is interval. Binding fills each
 * row from its WorkoutsItem, writes default sets and rest time back into the item when they are
 * zero, and attaches click handlers that carry the row's position. Dragging swaps entries in
 * workouts through onItemMove, and the update and delete methods change the shared lists and then
 * notify the view.
 */
package app.telsatia.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.telsatia.perday.WorkoutsItem;

import app.adapter.touch.ItemMoveListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.Collections;
import java.util.List;

public class WorkoutPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemMoveListener {
    /**
     * This list is shared with the owner, which sees every change. deleteSelectedWorkouts removes
     * these entries from workouts and then empties this list; selectAll refills it with every
     * workout.
     */
    public final List<WorkoutsItem> selectedWorkouts;
    /**
     * Null until the owner sets it. deleteSelectedWorkouts and selectAll call it without a null
     * check, so it must be set before either runs.
     */
    public WorkoutItemListener listener = null;
    /**
     * Backing list for the rows, read by position. Drags, deletes, additions and the update
     * methods all change it in place.
     */
    public List<WorkoutsItem> workouts;
    /**
     * Fixed at construction; it picks the layout for every non-rest row, as getItemViewType shows.
     */
    public final int mode;

    /**
     * Used only for the toast shown when a delete is requested with nothing selected.
     */
    public Context context;

    // notified when a row's drag handle is pressed
    public final ViewHolderBinder touchCallback;

    public WorkoutPlanAdapter(List<WorkoutsItem> workouts, List<WorkoutsItem> selectedWorkouts, int mode, ViewHolderBinder touchCallback, Context context) {
        this.workouts = workouts;
        this.selectedWorkouts = selectedWorkouts;
        this.mode = mode;
        this.touchCallback = touchCallback;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return workouts.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the current position, so after a swap it follows the slot, not the workout.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Rest entries are tested first, so an id of 0 wins over any mode.
        if (workouts.get(position).getWorkoutId() == 0) {
            //row type for rest
            return 0;
        }

        if (mode == 1) {
            return 1;
        } else if (mode == 2) {
            return 2;
        } else if (mode == 3) {
            return 3;
        }
        // With a mode outside 1 to 3, the position itself becomes the type. Rows at positions 1, 2
        // and 3 then get the regular, circuit and interval layouts, and any row past 3 gets a type
        // that no bind case handles.
        return position;
    }


    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());

        // Each view type maps to one layout and holder. The final branch covers any other type
        // with the rest layout, so creation never fails on an unknown type.
        if (viewType == 0) {
            View row = mInflater.inflate(R.layout.row_rest_workout, parent, false);
            return new RestViewHolder(row);
        } else if (viewType == 1) {
            View row = mInflater.inflate(R.layout.row_regular_workout, parent, false);
            return new RegularViewHolder(row);
        } else if (viewType == 2) {
            View row = mInflater.inflate(R.layout.row_circuit_workout, parent, false);
            return new CircuitViewHolder(row);
        } else if (viewType == 3) {
            View row = mInflater.inflate(R.layout.row_interval_workout, parent, false);
            return new IntervalViewHolder(row);
        } else {
            View row = mInflater.inflate(R.layout.row_rest_workout, parent, false);
            return new RestViewHolder(row);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The switch uses the holder's own type, which matches what onCreateViewHolder built, so
        // each cast below targets the holder class created for that type. A type above 3 matches
        // no case, and that row is left unbound.
        switch (holder.getItemViewType()) {
            case 0:
                RestViewHolder restViewHolder = (RestViewHolder) holder;
                final WorkoutsItem programItem = workouts.get(position);
                restViewHolder.nameText.setText("Rest");
                // The check box is cleared on every bind, so a recycled row never shows an earlier
                // row's tick. Nothing here restores ticks from selectedWorkouts.
                restViewHolder.checkBox.setChecked(false);
                // Requests the item's image as a bitmap, with the logo as placeholder and
                // DiskCacheStrategy.DATA, which in Glide caches the fetched source data on disk.
                app.network2.ApiClient.with(restViewHolder.itemView).asBitmap().load(programItem.getImageUrl()).placeholder(R.drawable.ic_logo).diskCacheStrategy(DiskCacheStrategy.DATA).into(restViewHolder.thumbnail);

                int reset_time = programItem.getRestTime();
                // Same rule as RestTimeAdapter: 90 or less shows seconds, and more shows whole
                // minutes, so 45 gives 45 s and 200 gives 3 m.
                if (reset_time <= 90) {
                    restViewHolder.restTimeText.setText(reset_time + " s");
                } else {
                    restViewHolder.restTimeText.setText((reset_time / 60) + " m");
                }


                // Handlers receive the position at bind time. onItemMove and the update methods
                // rebind the rows they change, which refreshes these captured positions.
                restViewHolder.restTimeText.setOnClickListener(new WorkoutSelectClick(restViewHolder, position));

                restViewHolder.checkBox.setOnCheckedChangeListener(new DayToggleListener(restViewHolder, position));

                break;

            case 1:
                RegularViewHolder regularViewHolder = (RegularViewHolder) holder;

                final WorkoutsItem regularProgramItem = workouts.get(position);

                regularViewHolder.nameText.setText(regularProgramItem.getWorkoutName());

                regularViewHolder.restTimeText.setText(regularProgramItem.getRestTime() + " s");
                regularViewHolder.checkBox.setChecked(false);

                app.network2.ApiClient.with(regularViewHolder.itemView).asBitmap().load(regularProgramItem.getImageUrl()).placeholder(R.drawable.ic_logo).diskCacheStrategy(DiskCacheStrategy.DATA).into(regularViewHolder.thumbnail);

                // A null or empty target shows the prompt Set Target, so the target text always
                // has something to tap.
                if (regularProgramItem.getTarget() == null || regularProgramItem.getTarget().isEmpty()) {
                    regularViewHolder.targetText.setText("Set Target");
                } else {
                    regularViewHolder.targetText.setText(regularProgramItem.getTarget());
                }

                // A zero count is replaced with 3 in the item itself, so the default stays in
                // workouts after binding.
                if (regularProgramItem.getSets() == 0) {
                    regularProgramItem.setSets(3);
                    regularViewHolder.setsText.setText(regularProgramItem.getSets() + " sets");
                } else {
                    regularViewHolder.setsText.setText(regularProgramItem.getSets() + " sets");
                }

                // A zero rest time is likewise stored back as 10 seconds. Unlike on rest rows,
                // this value is always printed in seconds, so 120 shows as 120 s.
                if (regularProgramItem.getRestTime() == 0) {
                    //default rest time
                    regularProgramItem.setRestTime(10);
                    regularViewHolder.restTimeText.setText(regularProgramItem.getRestTime() + " s");
                } else {
                    regularViewHolder.restTimeText.setText(regularProgramItem.getRestTime() + " s");
                }

                regularViewHolder.restTimeText.setOnClickListener(new WorkoutTypeClick(regularViewHolder, position));
                regularViewHolder.setsText.setOnClickListener(new WorkoutRemoveClick(regularViewHolder, position));
                regularViewHolder.targetText.setOnClickListener(new WorkoutEditClick(regularViewHolder, position));

                regularViewHolder.checkBox.setOnCheckedChangeListener(new DayCheckedListener(regularViewHolder));
                regularViewHolder.dragHandle.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Only the initial press is reported, handing this holder to
                        // touchCallback. Returning false leaves the touch unconsumed, so normal
                        // view handling continues.
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            touchCallback.bindViewHolder(holder);
                        }
                        return false;
                    }
                });

                break;

            case 2:
                CircuitViewHolder circuitViewHolder = (CircuitViewHolder) holder;
                final WorkoutsItem Item = workouts.get(position);
                circuitViewHolder.nameText.setText(Item.getWorkoutName());
                circuitViewHolder.restTimeText.setText(Item.getRestTime() + " s");
                circuitViewHolder.checkBox.setChecked(false);
                app.network2.ApiClient.with(circuitViewHolder.itemView).asBitmap().load(Item.getImageUrl()).placeholder(R.drawable.ic_logo).diskCacheStrategy(DiskCacheStrategy.DATA).into(circuitViewHolder.thumbnail);

                if (Item.getTarget() == null || Item.getTarget().isEmpty()) {
                    circuitViewHolder.targetText.setText("Set Target");
                } else {
                    circuitViewHolder.targetText.setText(Item.getTarget());
                }

                // Circuit rows get the same 10-second rest default written back, but no sets
                // default.
                if (Item.getRestTime() == 0) {
                    //default rest time
                    Item.setRestTime(10);
                    circuitViewHolder.restTimeText.setText(Item.getRestTime() + " s");
                } else {
                    circuitViewHolder.restTimeText.setText(Item.getRestTime() + " s");
                }

                circuitViewHolder.restTimeText.setOnClickListener(new WorkoutItemClickListener(circuitViewHolder, position));
                circuitViewHolder.targetText.setOnClickListener(new WorkoutItemRemoveClickListener(circuitViewHolder, position));

                circuitViewHolder.checkBox.setOnCheckedChangeListener(new WorkoutSelectionChangeListener(circuitViewHolder));
                circuitViewHolder.dragHandle.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            touchCallback.bindViewHolder(holder);
                        }
                        return false;
                    }
                });

                break;


            case 3:
                IntervalViewHolder intervalViewHolder = (IntervalViewHolder) holder;
                final WorkoutsItem item = workouts.get(position);

                intervalViewHolder.checkBox.setChecked(false);

                // The rest time is read before the default below is applied, so a zero shows as 0
                // s only until the later setText replaces it.
                int rest_time = item.getRestTime();

                intervalViewHolder.restTimeText.setText(rest_time + " s");

                app.network2.ApiClient.with(intervalViewHolder.itemView).asBitmap().load(item.getImageUrl()).placeholder(R.drawable.ic_logo).diskCacheStrategy(DiskCacheStrategy.DATA).into(intervalViewHolder.thumbnail);

                if (item.getTarget() == null || item.getTarget().isEmpty()) {
                    intervalViewHolder.targetText.setText("Set Target");
                } else {
                    intervalViewHolder.targetText.setText(item.getTarget());
                }


                intervalViewHolder.nameText.setText(item.getWorkoutName());

                int time = item.getTime();
                // Work time uses the 90-second rule, so 60 shows 60 s and 125 shows 2 m.
                if (time <= 90) {
                    intervalViewHolder.timeText.setText(time + " s");
                } else {
                    intervalViewHolder.timeText.setText((time / 60) + " m");
                }

                // The same 10-second rest default is written back into the item here.
                if (item.getRestTime() == 0) {
                    //default rest time
                    item.setRestTime(10);
                    intervalViewHolder.restTimeText.setText(item.getRestTime() + " s");
                } else {
                    intervalViewHolder.restTimeText.setText(item.getRestTime() + " s");
                }

                intervalViewHolder.restTimeText.setOnClickListener(new IntervalRestTimeClickListener(intervalViewHolder, position));
                intervalViewHolder.timeText.setOnClickListener(new DayItemClick(intervalViewHolder, position));
                intervalViewHolder.targetText.setOnClickListener(new DayRemoveClick(intervalViewHolder, position));

                intervalViewHolder.checkBox.setOnCheckedChangeListener(new DayCheckListener(intervalViewHolder));
                intervalViewHolder.dragHandle.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            touchCallback.bindViewHolder(holder);
                        }
                        return false;
                    }
                });
        }
    }

    /**
     * Collections.swap exchanges just the two entries, which for neighbouring positions is the
     * same as moving one step. For example, swapping 1 and 2 in A, B, C gives A, C, B.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Update data source when user drags item(s)
        Collections.swap(workouts, fromPosition, toPosition);

        // Tell adapter to render the model update
        notifyItemMoved(fromPosition, toPosition);
        // Both rows are rebound after the move so their click handlers pick up the new positions;
        // without this, a tap would act on the old index.
        notifyItemChanged(fromPosition);
        notifyItemChanged(toPosition);
    }

    /**
     * Row for entries with workout id 0: name, rest time, check box and thumbnail, with no drag
     * handle.
     */
    public class RestViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView nameText;
        public TextView restTimeText;

        public CheckBox checkBox;

        /**
         * Exposes the enclosing adapter to handlers that are given only this holder.
         */
        public final WorkoutPlanAdapter adapter = WorkoutPlanAdapter.this;
        public RestViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tvWorkoutName);
            restTimeText = view.findViewById(R.id.tvRestTime);
            checkBox = view.findViewById(R.id.checkBox);
            thumbnail = view.findViewById(R.id.ivThumbnail);
        }
    }

    /**
     * Row for regular workouts, which adds sets, target and a drag handle to the rest row's views.
     */
    public class RegularViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView nameText;
        public TextView setsText;
        public TextView restTimeText;
        public TextView targetText;
        public CheckBox checkBox;
        public ImageView dragHandle;

        public final WorkoutPlanAdapter adapter = WorkoutPlanAdapter.this;
        public RegularViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tvWorkoutName);
            targetText = view.findViewById(R.id.tvTarget);
            setsText = view.findViewById(R.id.tvSet);
            restTimeText = view.findViewById(R.id.tvRestTime);
            checkBox = view.findViewById(R.id.checkBox);
            thumbnail = view.findViewById(R.id.ivThumbnail);
            dragHandle = view.findViewById(R.id.ivDrag);
        }
    }

    /**
     * Row for circuit workouts: the regular row without the sets text.
     */
    public class CircuitViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView nameText;
        public TextView restTimeText;
        public TextView targetText;
        public CheckBox checkBox;
        public ImageView dragHandle;

        public final WorkoutPlanAdapter adapter = WorkoutPlanAdapter.this;
        public CircuitViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tvWorkoutName);
            targetText = view.findViewById(R.id.tvTarget);
            restTimeText = view.findViewById(R.id.tvRestTime);
            checkBox = view.findViewById(R.id.checkBox);
            thumbnail = view.findViewById(R.id.ivThumbnail);
            dragHandle = view.findViewById(R.id.ivDrag);
        }
    }

    /**
     * Row for interval workouts: the circuit row plus a work-time text.
     */
    public class IntervalViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView nameText;
        public TextView timeText;
        public TextView restTimeText;
        public TextView targetText;
        public CheckBox checkBox;
        public ImageView dragHandle;

        public final WorkoutPlanAdapter adapter = WorkoutPlanAdapter.this;
        public IntervalViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tvWorkoutName);
            targetText = view.findViewById(R.id.tvTarget);
            timeText = view.findViewById(R.id.tvTime);
            restTimeText = view.findViewById(R.id.tvRestTime);
            checkBox = view.findViewById(R.id.checkBox);
            thumbnail = view.findViewById(R.id.ivThumbnail);
            dragHandle = view.findViewById(R.id.ivDrag);
        }
    }

    /**
     * Removes the selected entries from workouts and tells the listener. removeAll drops every
     * entry equal to any selected one. The selection is then cleared, so the listener receives the
     * same list object, already empty. With nothing selected, only a toast is shown and the list
     * is untouched.
     */
    public void deleteSelectedWorkouts() {
        if (selectedWorkouts.size() > 0) {
            //Remove all selected workouts from the planlist and adapter item list
            workouts.removeAll(selectedWorkouts);
            selectedWorkouts.clear();
            // A full refresh is used because the removed rows can be scattered anywhere in the
            // list.
            notifyDataSetChanged();
            listener.onItemsRemoved(selectedWorkouts);

        } else {
            Toast.makeText(context, "Item is not selected !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Puts every workout, rest rows included, into the selection and reports it through
     * onItemsRemoved. No notify call is made, so visible check boxes are not rebound.
     */
    public void selectAll() {
        selectedWorkouts.clear();
        selectedWorkouts.addAll(workouts);
        listener.onItemsRemoved(selectedWorkouts);
    }

    /**
     * Appends a rest entry whose id of 0 gives it the rest layout in any mode. Only the new last
     * position is announced, so existing rows are not rebound.
     */
    public void addRestWorkout() {
        WorkoutsItem newProgramItem = new WorkoutsItem();
        newProgramItem.setWorkoutName("Rest");
        newProgramItem.setWorkoutId(0);
        workouts.add(newProgramItem);
        notifyItemInserted(workouts.size() - 1);
    }

    /**
     * Sets the target on the item at the given position and rebinds that row. The position must be
     * within workouts, or get throws.
     */
    public void updateTarget(int position, String target) {
        WorkoutsItem workout = workouts.get(position);
        workout.setTarget(target);
        workouts.set(position, workout);
        notifyItemChanged(position);
    }

    /**
     * The argument order is value then position, the reverse of updateTarget and updateSets. The
     * item is changed in place and its row rebound so the time text shows the new value.
     */
    public void updateTime(int interval_time, int position) {
        WorkoutsItem workout = workouts.get(position);
        workout.setTime(interval_time);
        workout.setWorkoutId(workout.getWorkoutId());
        workouts.set(position, workout);
        notifyItemChanged(position);
    }

    /**
     * Same argument order as updateTime. A 0 stored here becomes 10 again when a regular, circuit
     * or interval row rebinds.
     */
    public void updateRestTime(int rest_time, int position) {
        WorkoutsItem workout = workouts.get(position);
        workout.setRestTime(rest_time);
        workout.setWorkoutId(workout.getWorkoutId());
        workouts.set(position, workout);
        notifyItemChanged(position);
    }

    /**
     * Here position comes first. A count of 0 is replaced with 3 when a regular row rebinds.
     */
    public void updateSets(int position, int sets) {
        WorkoutsItem pitem = workouts.get(position);
        pitem.setSets(sets);
        workouts.set(position, pitem);
        notifyItemChanged(position);
    }

    /**
     * Callbacks implemented by the adapter's owner. onItemsRemoved is called from
     * deleteSelectedWorkouts and from selectAll, both times with the selectedWorkouts list.
     */
    public interface WorkoutItemListener {
        void onRestTimeClick(int position);

        void onSetsClick(int position);

        void onTargetClick(int position);

        void onItemsRemoved(List<WorkoutsItem> selectedWorkouts);

        void onTimeClick(int position);
    }
}
