/*
 * Shows workout templates as rows with a name, an image and a check box, and records the checked
 * ones in a selectedItems list passed in by the caller. Two lists back it: allWorkouts keeps the
 * list passed in, and workouts is the shown list, which WorkoutNameFilter replaces when a search
 * runs. Check state is worked out at each bind by matching workout ids in selectedItems, so it
 * holds across filtering and recycling. WorkoutCheckListener updates selectedItems when a box
 * changes.
 */
package app.fitnesstest;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.fitnesstest.fitnesstesthistory.WorkoutsItem;
import com.cymeno.treadmill.trainer.model.workoutplanner.workoutname.WorkoutName;

import app.databinding.BaseCreateWorkoutBinding;
import app.image.ImageRequest;
import app.network2.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class WorkoutTemplateAdapter extends RecyclerView.Adapter implements Filterable {
    public List<WorkoutName> workouts;
    /**
     * Starts as the same list object as workouts. The filter searches this list, and an empty
     * query hands it back unchanged.
     */
    public List<WorkoutName> allWorkouts;
    public Context context;
    /**
     * Supplied by the caller and changed in place by WorkoutCheckListener. Each entry holds a
     * workout id and name.
     */
    public List<WorkoutsItem> selectedItems;

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    public WorkoutTemplateAdapter(List<WorkoutName> workouts, Context context, List<WorkoutsItem> selectedItems) {
        this.workouts = workouts;
        allWorkouts = workouts;
        this.context = context;
        this.selectedItems = selectedItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_templet_workout, parent, false);
        return new WorkoutViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WorkoutViewHolder viewHolder = (WorkoutViewHolder) holder;
        viewHolder.nameView.setText(viewHolder.owner().workouts.get(position).getWorkoutName());
        // Images load through the adapter's context, with the logo as a placeholder and Glide's
        // DiskCacheStrategy.DATA for disk caching.
        ImageRequest<Bitmap> imageRequestBuilder = ApiClient.with(viewHolder.owner().context).asBitmap();
        imageRequestBuilder.load(viewHolder.owner().workouts.get(position).getImageUrl());
        imageRequestBuilder.placeholder(R.drawable.ic_logo).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA).into(viewHolder.thumbnail);
        // The box shows whether this workout is selected; the old listener is removed first so
        // that showing it changes no selection. The new listener keeps this bind position and
        // looks up the workout in the current workouts list when the box changes.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        // Example: if selectedItems holds an entry with id 7 and the workout at this position has
        // id 7, the box is shown checked.
        viewHolder.checkBox.setChecked(viewHolder.owner().selectedItems.stream().anyMatch(w -> w.getWorkoutId() == viewHolder.owner().workouts.get(position).getId()));
        viewHolder.checkBox.setOnCheckedChangeListener(new WorkoutCheckListener(viewHolder, position));
    }

    @Override
    public Filter getFilter() {
        // A new filter is made on each call. It keeps no state of its own and writes its result
        // straight into this adapter.
        return new WorkoutNameFilter(this);
    }

    @Override
    public int getItemCount() {
        return workouts.size();
    }

    public class WorkoutViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ArrayAdapter<String> adapter;
        public BaseCreateWorkoutBinding binding;

        public ArrayList<String> items;
        public TextView nameView;
        public ImageView thumbnail;
        public CheckBox checkBox;

        public String query = "";
        public int selectedPosition = 0;

        public WorkoutViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tvWorkoutName);
            thumbnail = (ImageView) itemView.findViewById(R.id.ivWorkoutIcon);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkBox);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tvDelete) {
                // Removal is from workouts, the shown list. When no filter has run, that is the
                // same object as allWorkouts.
                int position = getAdapterPosition();
                workouts.remove(position);
                notifyItemRemoved(position);
                // for remaining item's position update
                int remainingItemCount = workouts.size() - position;
                // Example: with six rows, removing position 1 leaves five, so 5 - 1 = 4 rows,
                // positions 1 to 4, are rebound with their new positions.
                notifyItemRangeChanged(position, remainingItemCount);
            } else if (id == R.id.tvEdit) {
                binding = BaseCreateWorkoutBinding.inflate(LayoutInflater.from(context), null, false);
                items = new ArrayList<>();
                items.add("Test");
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setView(binding.getRoot());
                adapter = new ArrayAdapter<String>(context, R.layout.dropdown_menu_popup_item, items);
                binding.dropdown.setAdapter(adapter);
                AutoCompleteTextView dropdown = binding.dropdown;
                throw null;
            }
        }

        /**
         * Lets WorkoutCheckListener reach this adapter's lists through a holder.
         */
        final WorkoutTemplateAdapter owner() {
            return WorkoutTemplateAdapter.this;
        }
    }
}
