/*
 * Lists the days of a weekly workout plan, each row with its day number, the name of its workout
 * category and a dropdown for copying another day onto it. Tapping a row works through the host,
 * which must be a WeeklyWorkoutPlanActivity: a day that already has workouts opens
 * CreateWorkoutActivity for a result, and an empty day opens a category picker dialog built in the
 * activity's own fields. Picking from the copy dropdown replaces this row's entry in days with a
 * deep copy of the chosen one. The activity's workoutDetails list is read with the same index as
 * days, so the two must stay in the same order.
 */
package app.ui.adapter.workoutplan;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.workoutplan.CreateWorkoutActivity;
import com.cymeno.treadmill.trainer.activity.workoutplan.WeeklyWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.model.workoutplanner.createworkout.WeeklyWorkoutDetails;
import com.google.android.material.chip.Chip;
import com.google.gson.Gson;

import app.databinding.WorkoutAreaBinding;
import app.network2.WeeklyPlanCallback;
import app.workoutplan.ui.DismissDialogClickListener;
import app.workoutplan.ui.SaveWorkoutClickListener;
import app.workoutplan.ui.WorkoutCategoryAdapter;
import app.workoutplan.ui.WorkoutCategorySelectListener;

import java.util.ArrayList;
import java.util.List;

public class WeeklyPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows in display order; the copy dropdown replaces entries in place, so the list must allow
     * remove and add.
     */
    public List<WeeklyWorkoutDetails> days;

    /**
     * Backing list for every row's copy dropdown; all rows share this one list.
     */
    public ArrayList<String> dayOptions;

    /**
     * Reassigned by each new row holder, so it refers to the adapter of the holder made last.
     */
    public ArrayAdapter<String> dropdownAdapter;

    /**
     * Row index of the most recent copy made from a dropdown.
     */
    public int selectedPosition;

    public WeeklyPlanCallback host;

    /**
     * The list arrives as a raw List and is kept as given, so changes made here show in the
     * caller's list.
     */
    public WeeklyPlanAdapter(List days, WeeklyPlanCallback host, int totalDays) {
        this.days = days;
        this.host = host;
        dayOptions = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_weekly_plan, parent, false);
        return new WeeklyDayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((WeeklyDayViewHolder) holder).dayText.setText("Day " + days.get(position).getDay());
        // A day with no category name shows "Empty" on its chip.
        if (days.get(position).getWorkoutCategoryName() == null) {
            ((WeeklyDayViewHolder) holder).categoryChip.setText("Empty");
        } else ((WeeklyDayViewHolder) holder).categoryChip.setText(days.get(position).getWorkoutCategoryName()+"");
    }

    public class WeeklyDayViewHolder extends RecyclerView.ViewHolder {
        public TextView dayText;
        public Chip categoryChip;
        public AutoCompleteTextView copyDayDropdown;

        public WeeklyDayViewHolder(@NonNull View itemView) {
            super(itemView);
            dayText = itemView.findViewById(R.id.tvDay);
            categoryChip = itemView.findViewById(R.id.tvChipWorkoutType);
            copyDayDropdown = itemView.findViewById(R.id.ddCopyDay);

            // Each holder builds its own ArrayAdapter, but every one of them reads the shared
            // dayOptions list.
            dropdownAdapter = new ArrayAdapter<String>(itemView.getContext(), R.layout.dropdown_menu_popup_item, dayOptions);
            // Posted rather than run now, so SetAdapterRunnable runs on the view's thread after
            // this constructor has returned.
            copyDayDropdown.post(new SetAdapterRunnable(this));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WeeklyPlanCallback host = adapter().host;
                    // details comes from days, while the workout check below reads the activity's
                    // workoutDetails at the same position.
                    WeeklyWorkoutDetails details = adapter().days.get(getAdapterPosition());
                    int position = getAdapterPosition();
                    // A day with at least one workout goes to CreateWorkoutActivity under request
                    // code 1, so the result comes back to the activity's onActivityResult with
                    // that code.
                    if (((WeeklyWorkoutPlanActivity) host).workoutDetails.get(position).getWorkouts().size() != 0)
                        ((WeeklyWorkoutPlanActivity) host).startActivityForResult(CreateWorkoutActivity.createIntent(((WeeklyWorkoutPlanActivity) host).getApplicationContext(), details, ((WeeklyWorkoutPlanActivity) host).workoutDetails.size() != 0 ? ((WeeklyWorkoutPlanActivity) host).workoutDetails.get(position).getWorkouts() : null, ((WeeklyWorkoutPlanActivity) host).mode), 1);
                    else {
                        ((WeeklyWorkoutPlanActivity) host).container = ((WeeklyWorkoutPlanActivity) host).findViewById(android.R.id.content);
                        ((WeeklyWorkoutPlanActivity) host).workoutAreaBinding = WorkoutAreaBinding.inflate(LayoutInflater.from(((WeeklyWorkoutPlanActivity) host)),
                                ((WeeklyWorkoutPlanActivity) host).container, false);
                        ((WeeklyWorkoutPlanActivity) host).detailAdapter = new WorkoutCategoryAdapter(((WeeklyWorkoutPlanActivity) host), R.layout.dropdown_workout_category, ((WeeklyWorkoutPlanActivity) host).categories);
                        // An empty day gets a category picker dialog instead; the binding, adapter
                        // and dialog are stored on the activity so WorkoutCategorySelectListener,
                        // SaveWorkoutClickListener and DismissDialogClickListener can reach them.
                        AlertDialog.Builder builder = new AlertDialog.Builder(((WeeklyWorkoutPlanActivity) host));
                        ((WeeklyWorkoutPlanActivity) host).workoutAreaBinding.dropdown.setAdapter(((WeeklyWorkoutPlanActivity) host).detailAdapter);

                        ((WeeklyWorkoutPlanActivity) host).workoutAreaBinding.dropdown.setOnItemClickListener(new WorkoutCategorySelectListener(((WeeklyWorkoutPlanActivity) host)));
                        // The inflated area becomes the dialog content before create; the button
                        // listeners added after show act on those same views.
                        builder.setView(((WeeklyWorkoutPlanActivity) host).workoutAreaBinding.getRoot());
                        ((WeeklyWorkoutPlanActivity) host).dialog = builder.create();
                        ((WeeklyWorkoutPlanActivity) host).dialog.show();
                        ((WeeklyWorkoutPlanActivity) host).workoutAreaBinding.confirmButton.setOnClickListener(new SaveWorkoutClickListener(((WeeklyWorkoutPlanActivity) host), details, position));
                        ((WeeklyWorkoutPlanActivity) host).workoutAreaBinding.cancelButton.setOnClickListener(new DismissDialogClickListener(((WeeklyWorkoutPlanActivity) host)));
                    }
                }
            });

            // Here position is the dropdown choice while selectedPosition is this row; the copy
            // goes from days[position] into days[selectedPosition].
            copyDayDropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    adapter().selectedPosition = getAdapterPosition();

                    Toast.makeText(itemView.getContext(), selectedPosition + "", Toast.LENGTH_SHORT)
                            .show();

                    // The row's own day number is kept so the copied details can take it over. For
                    // example, if row 2 (Day 3) picks index 0, index 2 then holds a copy of
                    // days[0]'s details with day set to 3.
                    int dayNumber = days.get(selectedPosition).getDay();

                    // Serializing to JSON and back makes a separate object, so later edits to one
                    // day do not change the day it was copied from.
                    WeeklyWorkoutDetails workoutDetails = new Gson().fromJson(new Gson().toJson(days.get(position)), WeeklyWorkoutDetails.class);

                    // Removing and adding at the same index swaps the entry without changing the
                    // list size or the order of the other rows.
                    days.remove(selectedPosition);
                    days.add(selectedPosition, workoutDetails);
                    days.get(selectedPosition).setDay(dayNumber);

                    // Refreshes this row's chip from the copied entry's category name.
                    categoryChip.setText(days.get(selectedPosition).getWorkoutCategoryName()+"");
                }
            });
        }

        /**
         * Returns the enclosing adapter.
         */
        final WeeklyPlanAdapter adapter() {
            return WeeklyPlanAdapter.this;
        }
    }
}
