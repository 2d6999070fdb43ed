/*
 * Shows one day's workouts in a RecyclerView that cannot be edited. The constructor takes the list
 * and the plan type from a DataItem, and getItemViewType maps each entry to one of four row kinds.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills in its text and
 * thumbnail. These three methods share one numbering of view types: 0 rest, 1 regular, 2 circuit,
 * 3 interval.
 */
package app.telsatia.ui;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.telsatia.perday.DataItem;
import com.cymeno.treadmill.trainer.model.telsatia.perday.WorkoutsItem;

import java.util.List;

import app.image.ImageRequest;
import app.network2.ApiClient;

public class ReadOnlyWorkoutPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This list can be null. getItemCount then reports 0, so no other method indexes into it.
     */
    public List<WorkoutsItem> workouts;

    /**
     * The plan type shared by every non-rest row. The constructor always overwrites the -1
     * default.
     */
    public int workoutType = -1;

    public ReadOnlyWorkoutPlanAdapter(DataItem data) {
        workouts = data.getWorkouts();
        workoutType = data.getType();
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list is what keeps getItemViewType and onBindViewHolder from
        // dereferencing it.
        if (workouts == null) {
            return 0;
        } else {
            return workouts.size();
        }
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it names a slot, not a workout. After entries shift, the
        // same id points to a different workout.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // A workoutId of 0 marks a rest entry and takes priority over the plan type; every other
        // entry gets its row kind from workoutType. For example, workoutType 2 with ids 7, 0, 9
        // gives types 2, 0, 2. Any type other than 1 or 2 falls through to the interval kind.
        if (workouts.get(position).getWorkoutId() == 0) {
            return 0;
        } else if (workoutType == 1) {
            return 1;
        } else if (workoutType == 2) {
            return 2;
        } else {
            return 3;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // These branches must use the same numbers as getItemViewType, because onBindViewHolder
        // casts the holder by that value. A mismatch would throw ClassCastException.
        if (viewType == 0) {
            v = inflater.inflate(R.layout.row_rest_workout, viewGroup, false);
            return new RestViewHolder(v);
        } else if (viewType == 1) {
            v = inflater.inflate(R.layout.row_regular_workout, viewGroup, false);
            return new RegularViewHolder(v);
        } else if (viewType == 2) {
            v = inflater.inflate(R.layout.row_circuit_workout, viewGroup, false);
            return new CircuitViewHolder(v);
        } else {
            v = inflater.inflate(R.layout.row_interval_workout, viewGroup, false);
            return new IntervalViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // Glide's DATA strategy writes the fetched source data to the disk cache before decoding
        // it. Rebinding a row can then decode from disk instead of fetching again.
        com.bumptech.glide.load.engine.DiskCacheStrategy requestOptions = com.bumptech.glide.load.engine.DiskCacheStrategy.DATA;
        // This switches on the holder's own view type, which is the value getItemViewType gave for
        // the row it was created for. That keeps each cast below matched to the class that was
        // inflated.
        switch (holder.getItemViewType()) {
            case 1:
                RegularViewHolder regularHolder = (RegularViewHolder) holder;
                final WorkoutsItem regularWorkoutItem = workouts.get(i);
                regularHolder.titleView.setText(regularWorkoutItem.getWorkoutName());
                regularHolder.targetView.setText(regularWorkoutItem.getTarget());
                // Only regular rows show a sets count; circuit and interval holders have no sets
                // view.
                regularHolder.setsView.setText((regularWorkoutItem.getSets()) + " sets");
                regularHolder.restTimeView.setText("" + regularWorkoutItem.getRestTime() + " s");
                // Every row kind loads its thumbnail the same way: the workout's image URL as a
                // bitmap, with ic_logo shown as the placeholder until the image arrives.
                ImageRequest<Bitmap> imageRequestBuilder = ApiClient.with(regularHolder.itemView).asBitmap();
                imageRequestBuilder.load(regularWorkoutItem.getImageUrl());
                imageRequestBuilder.placeholder(R.drawable.ic_logo).diskCacheStrategy(requestOptions).into(regularHolder.thumbnailView);
                break;
            case 2:
                CircuitViewHolder circuitViewHolder = (CircuitViewHolder) holder;
                WorkoutsItem circuitWorkoutItem = workouts.get(i);
                circuitViewHolder.titleView.setText(circuitWorkoutItem.getWorkoutName());
                circuitViewHolder.targetView.setText(circuitWorkoutItem.getTarget());
                circuitViewHolder.restTimeView.setText("" + circuitWorkoutItem.getRestTime() + " s");
                imageRequestBuilder = ApiClient.with(circuitViewHolder.itemView).asBitmap();
                imageRequestBuilder.load(circuitWorkoutItem.getImageUrl());
                imageRequestBuilder.placeholder(R.drawable.ic_logo).diskCacheStrategy(requestOptions).into(circuitViewHolder.thumbnailView);
                break;
            case 3:
                IntervalViewHolder intervalViewHolder = (IntervalViewHolder) holder;
                WorkoutsItem intervalWorkoutItem = workouts.get(i);
                intervalViewHolder.targetView.setText(intervalWorkoutItem.getTarget());
                intervalViewHolder.titleView.setText(intervalWorkoutItem.getWorkoutName());
                // Interval time is shown as a bare number with no unit suffix, unlike the rest
                // time next to it.
                intervalViewHolder.timeView.setText("" + intervalWorkoutItem.getTime());
                intervalViewHolder.restTimeView.setText("" + intervalWorkoutItem.getRestTime() + " s");
                imageRequestBuilder = ApiClient.with(intervalViewHolder.itemView).asBitmap();
                imageRequestBuilder.load(intervalWorkoutItem.getImageUrl());
                imageRequestBuilder.placeholder(R.drawable.ic_logo).diskCacheStrategy(requestOptions).into(intervalViewHolder.thumbnailView);
                break;
            case 0:
                RestViewHolder restViewHolder = (RestViewHolder) holder;
                WorkoutsItem restWorkoutItem = workouts.get(i);
                restViewHolder.titleView.setText("Rest");
                restViewHolder.restTimeView.setText("" + restWorkoutItem.getRestTime());
                int restTime = restWorkoutItem.getRestTime();
                // Values up to 90 are shown in seconds. Larger values are divided by 60 with
                // integer division, which drops the remainder: 90 gives "90 s", and both 150 and
                // 179 give "2 m".
                if (restTime <= 90) {
                    restViewHolder.restTimeView.setText(restTime + " s");
                } else {
                    restTime = restTime / 60;
                    restViewHolder.restTimeView.setText(restTime + " m");
                }
                imageRequestBuilder = ApiClient.with(restViewHolder.itemView).asBitmap();
                imageRequestBuilder.load(restWorkoutItem.getImageUrl());
                imageRequestBuilder.placeholder(R.drawable.ic_logo).diskCacheStrategy(requestOptions).into(restViewHolder.thumbnailView);
                break;

        }
    }

    /**
     * An inner class, so each holder keeps a reference to the adapter instance. Regular rows
     * differ from circuit rows only by setsView.
     */
    public class RegularViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, targetView, setsView;
        public TextView restTimeView;
        public CheckBox checkBox;
        public ImageView thumbnailView;
        public ImageView dragHandle;

        public RegularViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvWorkoutName);
            targetView = itemView.findViewById(R.id.tvTarget);
            setsView = itemView.findViewById(R.id.tvSet);
            restTimeView = itemView.findViewById(R.id.tvRestTime);
            checkBox = itemView.findViewById(R.id.checkBox);
            // The checkbox and drag handle exist in the row layout but are hidden here. Every
            // holder in this adapter does the same, so no row offers selection or reordering.
            checkBox.setVisibility(View.GONE);
            thumbnailView = itemView.findViewById(R.id.ivThumbnail);
            dragHandle = itemView.findViewById(R.id.ivDrag);
            dragHandle.setVisibility(View.GONE);
        }
    }

    /**
     * Holder for circuit rows: the same views as the regular holder, minus the sets text.
     */
    public class CircuitViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, targetView;
        public TextView restTimeView;
        public CheckBox checkBox;
        public ImageView thumbnailView;
        public ImageView dragHandle;


        public CircuitViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tvWorkoutName);
            targetView = itemView.findViewById(R.id.tvTarget);
            restTimeView = itemView.findViewById(R.id.tvRestTime);
            checkBox = itemView.findViewById(R.id.checkBox);
            checkBox.setVisibility(View.GONE);
            thumbnailView = itemView.findViewById(R.id.ivThumbnail);
            dragHandle = itemView.findViewById(R.id.ivDrag);
            dragHandle.setVisibility(View.GONE);
        }
    }

    /**
     * Holder for interval rows; it adds timeView for the workout time.
     */
    public class IntervalViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, targetView, timeView;
        public TextView restTimeView;
        public CheckBox checkBox;
        public ImageView thumbnailView;
        public ImageView dragHandle;

        public IntervalViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tvWorkoutName);
            targetView = itemView.findViewById(R.id.tvTarget);
            timeView = itemView.findViewById(R.id.tvTime);
            restTimeView = itemView.findViewById(R.id.tvRestTime);
            checkBox = itemView.findViewById(R.id.checkBox);
            checkBox.setVisibility(View.GONE);
            thumbnailView = itemView.findViewById(R.id.ivThumbnail);
            dragHandle = itemView.findViewById(R.id.ivDrag);
            dragHandle.setVisibility(View.GONE);
        }
    }

    /**
     * Holder for rest rows: only a title and a rest time. Binding always sets the title to "Rest".
     */
    public class RestViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView restTimeView;
        public CheckBox checkBox;
        public ImageView thumbnailView;
        public ImageView dragHandle;

        public RestViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tvWorkoutName);
            restTimeView = itemView.findViewById(R.id.tvRestTime);
            checkBox = itemView.findViewById(R.id.checkBox);
            checkBox.setVisibility(View.GONE);
            thumbnailView = itemView.findViewById(R.id.ivThumbnail);
            dragHandle = itemView.findViewById(R.id.ivDrag);
            dragHandle.setVisibility(View.GONE);
        }
    }
}
