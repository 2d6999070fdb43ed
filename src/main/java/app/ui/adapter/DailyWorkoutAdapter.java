/*
 * Lists a member's daily activity summaries, one row per DailyWorkout, and turns a tap on a row
 * into navigation to a detail screen. Binding copies the title, goal, formatted achieved value,
 * unit, icon and colour bar from the item at that position, and hides the three numeric views when
 * the goal is empty. The click handler is set once per view holder and casts the stored listener
 * to DailyWorkoutActivity. It then reads that activity's member, selected date, current weight and
 * name view to build the intent, so the listener passed to the constructor must be that activity.
 * Row positions 0, 1, 2, 3, 6 and 7 each open a different screen.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.DailyWorkoutActivity;
import com.cymeno.treadmill.trainer.activity.MemberExerciseDetailsActivity;
import com.cymeno.treadmill.trainer.activity.MemberStepsDetailsActivity;
import com.cymeno.treadmill.trainer.activity.NewWeightHistoryActivity;
import com.cymeno.treadmill.trainer.activity.fitnesstest.FitnessTestHistoryActivity;
import com.cymeno.treadmill.trainer.activity.telsatia.member.MemberWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.activity.nutrition.NutritionActivity;
import com.cymeno.treadmill.trainer.model.DailyWorkout;

import app.network2.DailyWorkoutListener;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import java.text.DecimalFormat;
import java.util.List;

public class DailyWorkoutAdapter extends RecyclerView.Adapter<DailyWorkoutAdapter.DailyWorkoutViewHolder> {

    /**
     * Also used by the row click handler as the host activity, which is why it must be a
     * DailyWorkoutActivity.
     */
    public DailyWorkoutListener listener;
    public List<DailyWorkout> workouts;
    /**
     * Shared by all bindings, so it holds only the item most recently bound, not the one a user
     * taps.
     */
    public DailyWorkout currentWorkout;

    @NonNull
    @Override
    public DailyWorkoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_daily_activity_new, parent, false);
        return new DailyWorkoutViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DailyWorkoutViewHolder holder, int position) {
        currentWorkout = workouts.get(position);
        holder.title.setText(currentWorkout.getTitle());
        // The goal is turned into text by appending it to an empty builder.
        holder.goal.setText(new StringBuilder("").append(currentWorkout.getGoal()).toString());
        // "##.##" prints at most two decimals and drops trailing zeros, e.g. 3.456 shows as 3.46
        // and 5.0 shows as 5.
        DecimalFormat df2 = new DecimalFormat("##.##");

        holder.dailyAchieved.setText(new StringBuilder("").append(df2.format(currentWorkout.getDailyAchived())).toString());

        holder.unit.setText(currentWorkout.getUnit());
        holder.iconView.setImageResource(currentWorkout.getImageIcon());

        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
        // text it cannot parse.
        holder.colorBar.setBackgroundColor(Color.parseColor(currentWorkout.getColor()));

        // An empty goal means the row has no figure to show, so the achieved value, goal and unit
        // are hidden. The else branch makes them visible again because a recycled holder may have
        // been hidden by an earlier row.
        if (currentWorkout.getGoal().equals("")) {
            holder.dailyAchieved.setVisibility(View.GONE);
            holder.goal.setVisibility(View.GONE);
            holder.unit.setVisibility(View.GONE);
        } else {
            holder.dailyAchieved.setVisibility(View.VISIBLE);
            holder.goal.setVisibility(View.VISIBLE);
            holder.unit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return  workouts.size();
    }

    public DailyWorkoutAdapter(Context context, List<DailyWorkout> workouts, DailyWorkoutListener listener) {
        this.workouts = workouts;
        this.listener = listener;
    }

    /**
     * Looks up the row's views once and installs the click listener on the container, so a click
     * reads the adapter position at tap time rather than the position at bind time.
     */
    public class DailyWorkoutViewHolder extends RecyclerView.ViewHolder  {
         public ImageView iconView;
         public TextView title, goal, dailyAchieved;
         public ConstraintLayout container;
         public ImageView colorBar;
         public TextView unit;

        public DailyWorkoutViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvTypeOfActivityTitleExercise);
            goal = itemView.findViewById(R.id.tvGoalExercise);
            dailyAchieved = itemView.findViewById(R.id.tvDailyAchivedExercise);
            unit = itemView.findViewById(R.id.tvUnit);
            iconView = itemView.findViewById(R.id.ivTypeOfActivityExercise);
            colorBar = itemView.findViewById(R.id.image1);
            container = itemView.findViewById(R.id.cl);
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row position decides which member detail screen is opened.
                    DailyWorkoutActivity activity = (DailyWorkoutActivity) listener;
                    // getAdapterPosition gives the row's current index in the adapter and returns
                    // RecyclerView.NO_POSITION (-1) while layout is pending; in that case no
                    // branch below matches.
                    int position = getAdapterPosition();
                    // Position 0 opens the member's exercise details and animates the activity's
                    // name view into the new screen under the shared transition name "name".
                    if (position == 0) {
                        Intent intent = new Intent(activity, MemberExerciseDetailsActivity.class)
                                .putExtra("member", activity.member);
                        // Each pair links a view in this activity to the view with the same
                        // transition name in the started screen.
                        Pair[] pairs = new Pair[1];
                        TextView nameView = activity.gymNameText;
                        pairs[0] = new Pair<>(nameView, "name");
                        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairs).toBundle());
                    }
                    if (position == 1) {
                        // The selected date's text is cut at the first "T" and only the part
                        // before it is kept, so a date-time value becomes just its date portion.
                        String date = activity.selectedDate.toString().split("T")[0];
                        Intent intent = new Intent(activity, NutritionActivity.class).putExtra("member", activity.member)
                                .putExtra("current_date", date);
                        Pair[] pairs = new Pair[1];
                        TextView nameView = activity.gymNameText;
                        pairs[0] = new Pair<>(nameView, "name");
                        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairs).toBundle());
                    }
                    if (position == 2) {
                        Intent intent = new Intent(activity, MemberStepsDetailsActivity.class)
                                .putExtra("member", activity.member);
                        Pair[] pairs = new Pair[1];
                        TextView nameView = activity.gymNameText;
                        pairs[0] = new Pair<>(nameView, "name");
                        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairs).toBundle());
                    }
                    // Position 3 also passes the current weight and shares the tapped row's
                    // achieved value and title views, so they animate into the weight history
                    // screen.
                    if (position == 3) {
                        Intent intent = new Intent(activity, NewWeightHistoryActivity.class)
                                .putExtra("member", activity.member).putExtra("currentWeight", activity.currentWeight);
                        Pair[] pairs = new Pair[3];
                        TextView nameView = activity.gymNameText;
                        pairs[0] = new Pair<>(nameView, "name");
                        pairs[1] = new Pair<>(dailyAchieved, "dailyAchived");
                        pairs[2] = new Pair<>(title, "typeOfActivityTitle");
                        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairs).toBundle());
                    }
                    // Positions 6 and 7 pass the member's id and the selected day instead of the
                    // member object, and start without a shared-element animation.
                    if (position == 6) {
                        String date = activity.selectedDate.toString().split("T")[0];
                        // The intent is built with the application context but started from the
                        // activity.
                        Context applicationContext = activity.getApplicationContext();
                        int id = activity.member.getId();
                        activity.startActivity(new Intent(applicationContext, MemberWorkoutPlanActivity.class)
                                .putExtra("user_id", id).putExtra("current_date", date));
                    }
                    if (position == 7) {
                        String date = activity.selectedDate.toString().split("T")[0];
                        Context applicationContext = activity.getApplicationContext();
                        int id = activity.member.getId();
                        activity.startActivity(new Intent(applicationContext, FitnessTestHistoryActivity.class)
                                .putExtra("user_id", id).putExtra("current_date", date));
                    }
                }
            });
        }
    }
}
