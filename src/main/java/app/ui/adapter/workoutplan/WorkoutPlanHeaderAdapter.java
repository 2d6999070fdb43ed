/*
 * Shows workout plans in sections: each outer row is a header plus a nested RecyclerView listing
 * one group's ProgramInfo items. The outer onBindViewHolder picks the header text from the row
 * position and builds a fresh inner WorkoutPlanAdapter, which keeps that position as groupIndex.
 * The inner adapter fills each plan row, tints the three share tags, and sends taps on the row's
 * buttons and tags to the shared ItemCallback. A tap on the row itself goes through
 * StartPlanClickListener. The activity field is the context for layout managers, resources and
 * starting activities.
 */
package app.ui.adapter.workoutplan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.telsatia.AllWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName.ProgramInfo;

import app.network2.ItemCallback;

import java.util.List;

public class WorkoutPlanHeaderAdapter extends RecyclerView.Adapter<WorkoutPlanHeaderAdapter.HeaderViewHolder> {
    /**
     * The outer index picks the section. Indexes 0 to 3 get a fixed header, and the same index is
     * passed to the inner adapter as groupIndex.
     */
    public List<List<ProgramInfo>> groups;
    public ItemCallback planListener;
    public AllWorkoutPlanActivity activity;

    public WorkoutPlanHeaderAdapter(List<List<ProgramInfo>> groups, ItemCallback planListener,
          AllWorkoutPlanActivity activity) {
        this.groups = groups;
        this.planListener = planListener;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(HeaderViewHolder viewHolder, final int position) {
        List<ProgramInfo> programs = groups.get(position);

        // Only positions 0 to 3 set a header. For any later group the text is left unchanged, so a
        // recycled holder keeps the previous section's title.
        if(position == 0){
            viewHolder.header.setText("Self");
        } else if (position == 1) {
            viewHolder.header.setText("Gym");
        } else if (position == 2) {
            viewHolder.header.setText("Gym Branch");
        } else if (position == 3) {
            viewHolder.header.setText("Global");
        }

        // A new inner adapter and layout manager are made on every bind, so no inner state carries
        // over when a recycled holder shows another group.
        WorkoutPlanAdapter adapter = new WorkoutPlanAdapter(programs, planListener, position);
        viewHolder.recycler.setLayoutManager(new LinearLayoutManager(activity));
        viewHolder.recycler.setAdapter(adapter);
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_workoutplan_header,
                parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView header;
        public RecyclerView recycler;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            header = (TextView) itemView.findViewById(R.id.header);
            recycler = (RecyclerView) itemView.findViewById(R.id.recycler);
        }
    }

    /**
     * Inner adapter over one group. As a non-static inner class it reads activity from the
     * enclosing header adapter to get resources.
     */
    public class WorkoutPlanAdapter extends RecyclerView.Adapter<WorkoutPlanAdapter.WorkoutPlanViewHolder> {
        public List<ProgramInfo> programs;
        public ItemCallback planListener;
        /**
         * This is the group's index in groups. 0 is the only value that keeps the bottom layout
         * and the copy button as inflated.
         */
        public int groupIndex;

        public WorkoutPlanAdapter(List<ProgramInfo> programs, ItemCallback planListener,
              int position) {
            this.programs = programs;
            this.planListener = planListener;
            this.groupIndex = position;
        }

        // Enclosing adapter, read by StartPlanClickListener to reach the activity
        final WorkoutPlanHeaderAdapter headerAdapter() {
            return WorkoutPlanHeaderAdapter.this;
        }

        @Override
        public void onBindViewHolder(WorkoutPlanViewHolder viewHolder, final int position) {
            ProgramInfo programInfo = programs.get(position);
            viewHolder.planName.setText(programs.get(position).getName());
            viewHolder.daysCount.setText(programs.get(position).getNoOfDays() + " days");

            // These two views are only hidden here; this method never sets them back to VISIBLE.
            if(groupIndex != 0){
                viewHolder.bottomLayout.setVisibility(View.GONE);
                viewHolder.copyButton.setVisibility(View.GONE);
            }

            // The position is fixed into the listener at bind time and picks the program to
            // launch.
            viewHolder.itemView.setOnClickListener(new StartPlanClickListener(this,position));

            // Each tag is green_200 when its share flag is 1 and white otherwise. Both branches
            // are set so a recycled row never keeps another plan's tint.
            if (programInfo.getIsGymShare() == 1) {
                viewHolder.gymTag
                      .setBackgroundTintList(activity.getResources().getColorStateList(R.color.green_200));
            } else {
                viewHolder.gymTag
                      .setBackgroundTintList(activity.getResources().getColorStateList(R.color.white));
            }

            if (programInfo.getIsGlobalShare() == 1) {
                viewHolder.globalTag
                      .setBackgroundTintList(activity.getResources().getColorStateList(R.color.green_200));
            } else {
                viewHolder.globalTag
                      .setBackgroundTintList(activity.getResources().getColorStateList(R.color.white));
            }

            if (programInfo.getIsGymBranchShare() == 1) {
                viewHolder.branchTag
                      .setBackgroundTintList(activity.getResources().getColorStateList(R.color.green_200));
            } else {
                viewHolder.branchTag
                      .setBackgroundTintList(activity.getResources().getColorStateList(R.color.white));
            }
        }

        @Override
        public WorkoutPlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_all_weekly_plan, parent,
                  false);
            return new WorkoutPlanViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return programs.size();
        }

        public class WorkoutPlanViewHolder extends RecyclerView.ViewHolder {
            public TextView planName, editButton, deleteButton, daysCount, gymTag, globalTag, branchTag;
            public LinearLayout copyButton, shareButton, bottomLayout;

            public WorkoutPlanViewHolder(View itemView) {
                super(itemView);
                planName = (TextView) itemView.findViewById(R.id.tvPlanName);
                ImageView shareIcon = (ImageView) itemView.findViewById(R.id.ivShare);
                ImageView copyIcon = (ImageView) itemView.findViewById(R.id.ivCopy);
                copyButton = (LinearLayout) itemView.findViewById(R.id.copy);
                shareButton = (LinearLayout) itemView.findViewById(R.id.share);
                editButton = (TextView) itemView.findViewById(R.id.tvEdit);
                deleteButton = (TextView) itemView.findViewById(R.id.tvDelete);
                daysCount = (TextView) itemView.findViewById(R.id.noOfDays);
                bottomLayout = (LinearLayout) itemView.findViewById(R.id.bottomLay);
                gymTag = (TextView) itemView.findViewById(R.id.gym);
                globalTag = (TextView) itemView.findViewById(R.id.global);
                branchTag = (TextView) itemView.findViewById(R.id.allBranch);

                // Each listener below calls getAdapterPosition at click time, so it acts on the
                // row's current plan rather than the one bound when the holder was created.
                shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap on share reports the plan through onItemRemoved.
                        planListener.onItemRemoved(programs.get(getAdapterPosition()));
                    }
                });

                copyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap on copy reports the plan through onItemSelected.
                        planListener.onItemSelected(programs.get(getAdapterPosition()));
                    }
                });

                editButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Edit passes -1 as the second argument, which sets it apart from the tag
                        // taps below.
                        planListener.onItemClicked(programs.get(getAdapterPosition()), -1);
                    }
                });

                deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Delete reports the plan and its current adapter position through
                        // onItemMoved.
                        planListener.onItemMoved(programs.get(getAdapterPosition()), getAdapterPosition());
                    }
                });


                // The gym tag passes 1 to onItemClicked.
                gymTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        planListener.onItemClicked(programs.get(getAdapterPosition()), 1);
                    }
                });

                // The global tag passes 2.
                globalTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        planListener.onItemClicked(programs.get(getAdapterPosition()), 2);
                    }
                });

                // The branch tag passes 3.
                branchTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        planListener.onItemClicked(programs.get(getAdapterPosition()), 3);
                    }
                });
            }
        }
    }
}
